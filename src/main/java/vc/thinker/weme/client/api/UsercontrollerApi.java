package vc.thinker.weme.client.api;

import java.util.List;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

import vc.thinker.weme.client.model.AddressVO;
import vc.thinker.weme.client.model.ApnRequest;
import vc.thinker.weme.client.model.ListResponseOfAddressBO;
import vc.thinker.weme.client.model.Point;
import vc.thinker.weme.client.model.SimpleResponse;
import vc.thinker.weme.client.model.SingleObjectValueResponseOfSimpleUser;
import vc.thinker.weme.client.model.SingleResponseOfAddressBO;

/**
 * Account, address and profile calls. addressbookUsingPOST, apnUsingPOST, createAddressUsingPOST
 * and geoUsingPOST send their argument as the request body, which must not be null.
 * changepasswordUsingGET, forgetPasswordUsingPOST and regsiterUsingPOST put their values in the
 * query string, where nulls are dropped. The login, forget-password and plain verify-code calls
 * name their parameter phone_number on the wire, while changePhoneverifycodeUsingGET uses phone.
 */
public interface UsercontrollerApi {
  /**
   * 
   * 
   * @param phones phones (optional)
   */
  @POST("api/addressbook")
  public Observable<SimpleResponse> addressbookUsingPOST(
      @Body List<String> phones
  );

  
  /**
   * 
   * 
   * @param body body (optional)
   */
  @POST("api/apn")
  public Observable<SimpleResponse> apnUsingPOST(
      @Body ApnRequest body
  );

  
  /**
   * 
   * 
   * @param phone phone (optional)
   */
  @GET("api/changephone_verifycode")
  public Observable<SimpleResponse> changePhoneverifycodeUsingGET(
      @Query("phone") String phone
  );

  
  /**
   * 
   * 
   * @param oldPassword oldPassword (optional)
   * @param password password (optional)
   */
  @GET("api/changepassword")
  public Observable<SimpleResponse> changepasswordUsingGET(
      @Query("oldPassword") String oldPassword, @Query("password") String password
  );

  
  /**
   * 
   * 
   * @param phone phone (optional)
   * @param code code (optional)
   */
  @GET("api/changephone")
  public Observable<SimpleResponse> changephoneUsingGET(
      @Query("phone") String phone, @Query("code") String code
  );

  
  /**
   * 
   * 
   * @param body body (optional)
   */
  @POST("api/address/create")
  public Observable<SingleResponseOfAddressBO> createAddressUsingPOST(
      @Body AddressVO body
  );

  
  /**
   * 
   * 
   * @param content 内容 (optional)
   */
  @GET("api/feedback")
  public Observable<SimpleResponse> feedbackUsingGET(
      @Query("content") String content
  );

  
  /**
   * 
   * 
   * @param uid uid (optional)
   */
  @GET("api/address/list")
  public Observable<ListResponseOfAddressBO> findAddressListUsingGET(
      @Query("uid") Long uid
  );

  
  /**
   * 
   * 
   * @param uid uid (optional)
   */
  @GET("api/address/default")
  public Observable<SingleResponseOfAddressBO> findDefaultAddressUsingGET(
      @Query("uid") Long uid
  );

  
  /**
   * 
   * 
   * @param phone phone (optional)
   * @param password password (optional)
   * @param idcode idcode (optional)
   */
  @POST("api/forgetpassword")
  public Observable<SimpleResponse> forgetPasswordUsingPOST(
      @Query("phone") String phone, @Query("password") String password, @Query("idcode") String idcode
  );

  
  /**
   * 
   * 
   * @param phoneNumber phone_number (optional)
   */
  @GET("api/forgetpassword_verifycode")
  public Observable<SimpleResponse> forgetpasswordverifycodeUsingGET(
      @Query("phone_number") String phoneNumber
  );

  
  /**
   * 
   * 
   * @param body body (optional)
   */
  @POST("api/geo")
  public Observable<SimpleResponse> geoUsingPOST(
      @Body Point body
  );

  
  /**
   * Own profile: no id is sent. getUserProfileUsingGET differs because its id goes in the path and
   * must not be null.
   */
  @GET("api/userprofile")
  public Observable<SingleObjectValueResponseOfSimpleUser> getMyProfileUsingGET(
      
  );

  
  /**
   * 
   * 
   * @param id id (optional)
   */
  @GET("api/userprofile/{id}")
  public Observable<SingleObjectValueResponseOfSimpleUser> getUserProfileUsingGET(
      @retrofit.http.Path("id") Long id
  );

  
  /**
   * 
   * 
   * @param phoneNumber phone_number (optional)
   */
  @GET("api/login_verifycode")
  public Observable<SimpleResponse> loginVerifycodeUsingGET(
      @Query("phone_number") String phoneNumber
  );

  
  /**
   * 
   * 
   * @param username username (optional)
   * @param password password (optional)
   * @param nickname nickname (optional)
   * @param idcode idcode (optional)
   */
  @POST("api/register")
  public Observable<SimpleResponse> regsiterUsingPOST(
      @Query("username") String username, @Query("password") String password, @Query("nickname") String nickname, @Query("idcode") String idcode
  );

  
  /**
   * Unlike every other call here, the result is a bare Integer rather than a response wrapper. The
   * path is spelled sigout.
   */
  @GET("api/sigout")
  public Observable<Integer> sigoutUsingGET(
      
  );

  
  /**
   * 
   * 
   * @param avatar avatar (optional)
   */
  @POST("api/update_avatar")
  public Observable<SimpleResponse> updateAvatarUsingPOST1(
      @Query("avatar") String avatar
  );

  
  /**
   * 
   * 
   * @param nickName nickName (optional)
   */
  @POST("api/update_nickname")
  public Observable<SimpleResponse> updateNickNameUsingPOST1(
      @Query("nickName") String nickName
  );

  
  /**
   * 
   * 
   * @param phoneNumber phone_number (optional)
   */
  @GET("api/verifycode")
  public Observable<SimpleResponse> verifycodeUsingGET(
      @Query("phone_number") String phoneNumber
  );

  
}
