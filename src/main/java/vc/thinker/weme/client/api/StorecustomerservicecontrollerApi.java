/*
 * Declares Retrofit calls for the api/scs endpoints, each emitting its response through an RxJava
 * Observable: listing sellers within optional join-time bounds, reading a profile and a work
 * status, updating avatar, name, sex or a whole edit object, and starting or stopping work. The
 * single-value updates send their value as a query parameter even on POST, while update_info sends
 * its object as the request body. No call here passes an id.
 */
package vc.thinker.weme.client.api;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfSellerBO;
import vc.thinker.weme.client.model.SellerCsEditVO;
import vc.thinker.weme.client.model.SimpleResponse;
import vc.thinker.weme.client.model.SingleResponseOfSellerCustomerServiceBO;
import vc.thinker.weme.client.model.SingleResponseOfboolean;

public interface StorecustomerservicecontrollerApi {
  /**
   * 
   * 
   * @param ltJoinTime ltJoinTime (optional)
   * @param gtJoinTime gtJoinTime (optional)
   */
  @GET("api/scs/seller_list")
  public Observable<PageResponseOfSellerBO> findSellerListUsingGET(
      @Query("ltJoinTime") Long ltJoinTime, @Query("gtJoinTime") Long gtJoinTime
  );

  
  /**
   * Has no parameters, so the request is just the bare path.
   */
  @GET("api/scs/profile")
  public Observable<SingleResponseOfSellerCustomerServiceBO> getProfileUsingGET1(
      
  );

  
  @GET("api/scs/work_status")
  public Observable<SingleResponseOfboolean> isWorkUsingGET(
      
  );

  
  /**
   * 
   * 
   * @param avatar avatar (optional)
   */
  @POST("api/scs/update_avatar")
  public Observable<SimpleResponse> updateAvatarUsingPOST(
      @Query("avatar") String avatar
  );

  
  /**
   * 
   * 
   * @param sellerCsEditVO sellerCsEditVO (optional)
   */
  @POST("api/scs/update_info")
  public Observable<SimpleResponse> updateInfoUsingPOST(
      @Body SellerCsEditVO sellerCsEditVO
  );

  
  /**
   * 
   * 
   * @param name name (optional)
   */
  @POST("api/scs/update_name")
  public Observable<SimpleResponse> updateNickNameUsingPOST(
      @Query("name") String name
  );

  
  /**
   * 
   * 
   * @param sex sex (optional)
   */
  @POST("api/scs/update_sex")
  public Observable<SimpleResponse> updateSexUsingPOST(
      @Query("sex") Integer sex
  );

  
  /**
   * Uses GET with no parameters, like work_stop, so every call requests the same URL.
   */
  @GET("api/scs/work_start")
  public Observable<SimpleResponse> workStartUsingGET(
      
  );

  
  @GET("api/scs/work_stop")
  public Observable<SimpleResponse> workStopUsingGET(
      
  );

  
}
