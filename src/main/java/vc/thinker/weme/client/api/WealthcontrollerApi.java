/*
 * Declares Retrofit calls for the api/wealth endpoints, each emitting its response through an
 * RxJava Observable: applying for cash with a request body, paging cash records and anticipated or
 * sent rebate logs within optional ltTime and gtTime bounds, and reading the money profile.
 * Retrofit leaves out a null query parameter, so passing null for both bounds sends a list request
 * with no time filter. The cash list uses POST while the rebate lists use GET.
 */
package vc.thinker.weme.client.api;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfUserMoneyCashBO;
import vc.thinker.weme.client.model.PageResponseOfUserRebateLogBO;
import vc.thinker.weme.client.model.SingleResponseOfUserMoneyBO;
import vc.thinker.weme.client.model.SingleResponseOfUserMoneyCashBO;
import vc.thinker.weme.client.model.UserCashVO;

public interface WealthcontrollerApi {
  /**
   * 
   * 
   * @param body body (optional)
   */
  @POST("api/wealth/cash/apply")
  public Observable<SingleResponseOfUserMoneyCashBO> applyCashUsingPOST(
      @Body UserCashVO body
  );

  
  /**
   * 
   * 
   * @param ltTime ltTime (optional)
   * @param gtTime gtTime (optional)
   */
  @GET("api/wealth/rebate/anticipated_list")
  public Observable<PageResponseOfUserRebateLogBO> findAnticipatedRebateUsingGET(
      @Query("ltTime") Long ltTime, @Query("gtTime") Long gtTime
  );

  
  /**
   * 
   * 
   * @param ltTime ltTime (optional)
   * @param gtTime gtTime (optional)
   */
  @POST("api/wealth/cash/list")
  public Observable<PageResponseOfUserMoneyCashBO> findCashListUsingPOST(
      @Query("ltTime") Long ltTime, @Query("gtTime") Long gtTime
  );

  
  /**
   * 
   * 
   * @param ltTime ltTime (optional)
   * @param gtTime gtTime (optional)
   */
  @GET("api/wealth/rebate/send_list")
  public Observable<PageResponseOfUserRebateLogBO> findSendRebateUsingGET(
      @Query("ltTime") Long ltTime, @Query("gtTime") Long gtTime
  );

  
  /**
   * Has no parameters, so the request is just the bare path.
   */
  @GET("api/wealth/profile")
  public Observable<SingleResponseOfUserMoneyBO> findUserMoneyProfileUsingGET(
      
  );

  
}
