package vc.thinker.weme.client.api;

import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfOrderFormBO;
import vc.thinker.weme.client.model.SimpleResponse;
import vc.thinker.weme.client.model.SingleResponseOfOrderFormBO;

/**
 * Order actions. cancel, create, send_pay and cs_list are POSTs, yet every argument travels in the
 * query string and none in a body. A null argument is omitted rather than sent empty. Only
 * getOrderProfileUsingGET uses GET.
 */
public interface OrderformcontrollerApi {
  /**
   * 
   * 
   * @param orderCode orderCode (optional)
   */
  @POST("api/order/cancel")
  public Observable<SimpleResponse> cancelUsingPOST(
      @Query("orderCode") String orderCode
  );

  
  /**
   * 
   * 
   * @param sku sku (optional)
   * @param goodsId goodsId (optional)
   * @param taskId taskId (optional)
   * @param addressId addressId (optional)
   */
  @POST("api/order/create")
  public Observable<SingleResponseOfOrderFormBO> createOrderUsingPOST(
      @Query("sku") String sku, @Query("goodsId") Long goodsId, @Query("taskId") Long taskId, @Query("addressId") Long addressId
  );

  
  /**
   * 
   * 
   * @param taskId taskId (optional)
   * @param orderStatus orderStatus (optional)
   * @param ltTime ltTime (optional)
   * @param gtTime gtTime (optional)
   */
  @POST("api/order/cs_list")
  public Observable<PageResponseOfOrderFormBO> findOrderCsListUsingPOST(
      @Query("taskId") Long taskId, @Query("orderStatus") String orderStatus, @Query("ltTime") Long ltTime, @Query("gtTime") Long gtTime
  );

  
  /**
   * 
   * 
   * @param orderCode orderCode (optional)
   */
  @GET("api/order/profile")
  public Observable<SingleResponseOfOrderFormBO> getOrderProfileUsingGET(
      @Query("orderCode") String orderCode
  );

  
  /**
   * 
   * 
   * @param orderCode orderCode (optional)
   */
  @POST("api/order/send_pay")
  public Observable<SimpleResponse> sendPayUsingPOST(
      @Query("orderCode") String orderCode
  );

  
}
