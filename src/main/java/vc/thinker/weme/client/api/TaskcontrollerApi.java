package vc.thinker.weme.client.api;

import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfMongoMessage;
import vc.thinker.weme.client.model.PageResponseOfTaskBO;
import vc.thinker.weme.client.model.SimpleResponse;
import vc.thinker.weme.client.model.SingleResponseOfNotPayOrderBO;
import vc.thinker.weme.client.model.SingleResponseOfPoint;
import vc.thinker.weme.client.model.SingleResponseOfTaskBO;
import vc.thinker.weme.client.model.SingleResponseOflong;

/**
 * Task endpoints. accept, reject, scs_complete and scs_switch use GET, while
 * currentLocationUsingPOST uses POST to return a location, so the HTTP verb here says nothing
 * about side effects. Every argument is an optional query value, and a null one is omitted.
 * getTaskMessageUsingGET takes the same lastupdate, page and datesearch trio as the message
 * endpoints. listUsingGET adds isLoadAcceptTask, sent as true or false.
 */
public interface TaskcontrollerApi {
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @GET("api/task/accept")
  public Observable<SingleResponseOfTaskBO> acceptUsingGET(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param time time (optional)
   */
  @GET("api/task/count_after_message")
  public Observable<SingleResponseOflong> countAfterMessageUsingGET(
      @Query("time") Long time
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @POST("api/task/current_location")
  public Observable<SingleResponseOfPoint> currentLocationUsingPOST(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param gtTime gtTime (optional)
   * @param ltTime ltTime (optional)
   * @param pageNumber pageNumber (optional)
   */
  @GET("api/task/history_list")
  public Observable<PageResponseOfTaskBO> findHistoryListUsingGET(
      @Query("gtTime") Long gtTime, @Query("ltTime") Long ltTime, @Query("pageNumber") Integer pageNumber
  );

  
  /**
   * 
   * 
   * @param gtTime gtTime (optional)
   * @param ltTime ltTime (optional)
   * @param pageNumber pageNumber (optional)
   */
  @GET("api/task/todo_list")
  public Observable<PageResponseOfTaskBO> findTodoListUsingGET(
      @Query("gtTime") Long gtTime, @Query("ltTime") Long ltTime, @Query("pageNumber") Integer pageNumber
  );

  
  /**
   * Takes no arguments and returns a single task rather than a page.
   */
  @GET("api/task/wait_accept")
  public Observable<SingleResponseOfTaskBO> findWaitAcceptUsingGET(
      
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   * @param lastupdate lastupdate (optional)
   * @param page page (optional)
   * @param datesearch datesearch (optional)
   */
  @GET("api/task/task_message")
  public Observable<PageResponseOfMongoMessage> getTaskMessageUsingGET(
      @Query("taskId") Long taskId, @Query("lastupdate") Long lastupdate, @Query("page") Integer page, @Query("datesearch") Integer datesearch
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @GET("api/task/is_not_pay_order")
  public Observable<SingleResponseOfNotPayOrderBO> isNotPayOrderUsingGET(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param gtTime gtTime (optional)
   * @param ltTime ltTime (optional)
   * @param pageNumber pageNumber (optional)
   * @param isLoadAcceptTask isLoadAcceptTask (optional)
   */
  @GET("api/task/list")
  public Observable<PageResponseOfTaskBO> listUsingGET(
      @Query("gtTime") Long gtTime, @Query("ltTime") Long ltTime, @Query("pageNumber") Integer pageNumber, @Query("isLoadAcceptTask") Boolean isLoadAcceptTask
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @GET("api/task/reject")
  public Observable<SimpleResponse> rejectUsingGET(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @GET("api/task/scs/profile")
  public Observable<SingleResponseOfTaskBO> scsProfileUsingGET(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @GET("api/task/scs_complete")
  public Observable<SimpleResponse> thirdPartyCompleteUsingGET(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   */
  @GET("api/task/scs_switch")
  public Observable<SimpleResponse> thirdPartySwitchUsingGET(
      @Query("taskId") Long taskId
  );

  
  /**
   * 
   * 
   * @param channelId channelId (optional)
   */
  @GET("api/task/wait_complete")
  public Observable<SingleResponseOfTaskBO> waitCompleteTaskUsingGET(
      @Query("channelId") Long channelId
  );

  
}
