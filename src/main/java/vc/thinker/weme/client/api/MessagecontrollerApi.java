package vc.thinker.weme.client.api;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfMongoMessage;
import vc.thinker.weme.client.model.PageResponseOfSysMessageBO;

/**
 * Two getmessage variants return the same page type. One puts cid in the path, where it must be
 * non-null, and the other sends no cid. Both take lastupdate, page and datesearch. sysListUsingGET
 * takes only time bounds and no page.
 */
public interface MessagecontrollerApi {
  /**
   * 
   * 
   * @param cid cid (optional)
   * @param lastupdate lastupdate (optional)
   * @param page page (optional)
   * @param datesearch datesearch (optional)
   */
  @GET("api/message/getmessage/{cid}")
  public Observable<PageResponseOfMongoMessage> getmessageUsingGET(
      @retrofit.http.Path("cid") Long cid, @Query("lastupdate") Long lastupdate, @Query("page") Integer page, @Query("datesearch") Integer datesearch
  );

  
  /**
   * 
   * 
   * @param lastupdate lastupdate (optional)
   * @param page page (optional)
   * @param datesearch datesearch (optional)
   */
  @GET("api/message/getmessage")
  public Observable<PageResponseOfMongoMessage> getmessageUsingGET1(
      @Query("lastupdate") Long lastupdate, @Query("page") Integer page, @Query("datesearch") Integer datesearch
  );

  
  /**
   * 
   * 
   * @param gtTime gtTime (optional)
   * @param ltTime ltTime (optional)
   */
  @GET("api/message/sys_list")
  public Observable<PageResponseOfSysMessageBO> sysListUsingGET(
      @Query("gtTime") Long gtTime, @Query("ltTime") Long ltTime
  );

  
}
