package vc.thinker.weme.client.api;

import com.squareup.okhttp.RequestBody;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.SingleResponseOfRequestResult;

/**
 * File upload. The file goes as the multipart part "file"; its type (IMAGE or AUDIO) goes in the
 * query, since a String part would be sent through Gson in quotes.
 */
public interface FileuploadcontrollerApi {
  /**
   * 
   * 
   * @param type type (optional)
   * @param file file (optional)
   */
  @Multipart
  @POST("api/file/upload_v2")
  public Observable<SingleResponseOfRequestResult> uploadFileV2UsingPOST(
      @Query("type") String type, @Part("file\"; filename=\"file") RequestBody file
  );

  
}
