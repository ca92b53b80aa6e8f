package vc.thinker.weme.client.api;

import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.PageResponseOfGoodsEvaluationBO;

/**
 * Paged evaluation list. Either time bound or the page number may be passed as null, and that
 * parameter is then left out of the query.
 */
public interface EvaluationcontrollerApi {
  /**
   * 
   * 
   * @param ltTime 小于时间 (optional)
   * @param gtTime 大于时间 (optional)
   * @param pageNumber 页码 (optional)
   */
  @GET("api/evaluation/cs_list")
  public Observable<PageResponseOfGoodsEvaluationBO> findListByCsUsingGET(
      @Query("ltTime") Long ltTime, @Query("gtTime") Long gtTime, @Query("pageNumber") Integer pageNumber
  );

  
}
