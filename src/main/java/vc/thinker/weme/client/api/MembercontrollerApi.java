/*
 * Declares one Retrofit call that fetches a member profile by putting the id into the URL path,
 * emitted through an RxJava Observable.
 */
package vc.thinker.weme.client.api;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

import vc.thinker.weme.client.model.SingleResponseOfMemberBO;

public interface MembercontrollerApi {
  /**
   * 
   * 
   * @param id id (optional)
   */
  @GET("api/member/profile/{id}")
  public Observable<SingleResponseOfMemberBO> getMemberProfileUsingGET(
      @retrofit.http.Path("id") Long id
  );

  
}
