package vc.thinker.weme.client.api;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfGoodsBO;
import vc.thinker.weme.client.model.SingleResponseOfGoodsBO;
import vc.thinker.weme.client.model.SingleResponseOfGoodsSkuBO;

/**
 * Goods lookups by query parameters only. A null argument is dropped from the query string, so
 * findByCsUsingGET with all nulls sends no filters. getSkuUsingGET takes both the sku text and a
 * goodsId.
 */
public interface GoodscontrollerApi {
  /**
   * 
   * 
   * @param ltUpTime 小于上架时间 (optional)
   * @param gtUpTime 大于上架时间 (optional)
   * @param sellerId 卖家ID (optional)
   * @param goodsStatus 商品状态值 (optional)
   * @param pageNumber 页码 (optional)
   */
  @GET("api/goods/cs_list")
  public Observable<PageResponseOfGoodsBO> findByCsUsingGET(
      @Query("ltUpTime") Long ltUpTime, @Query("gtUpTime") Long gtUpTime, @Query("sellerId") Long sellerId, @Query("goodsStatus") String goodsStatus, @Query("pageNumber") Integer pageNumber
  );

  
  /**
   * 
   * 
   * @param goodsId 商品ID (optional)
   */
  @GET("api/goods/profile")
  public Observable<SingleResponseOfGoodsBO> getProfileUsingGET(
      @Query("goodsId") Long goodsId
  );

  
  /**
   * 
   * 
   * @param sku SKU (optional)
   * @param goodsId 商品ID (optional)
   */
  @GET("api/goods/sku/get")
  public Observable<SingleResponseOfGoodsSkuBO> getSkuUsingGET(
      @Query("sku") String sku, @Query("goodsId") Long goodsId
  );

  
}
