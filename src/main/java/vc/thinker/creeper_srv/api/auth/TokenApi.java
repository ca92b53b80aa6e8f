/*
 * Retrofit interface for the token request, built on the base URL by ApiProvider.
 */
package vc.thinker.creeper_srv.api.auth;

import java.util.Map;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;
import rx.Observable;

/**
 * The OAuth2 token endpoint: a password grant, answering {"access_token": ..., "token_type": ...}.
 */
interface TokenApi {

    /**
     * Form-encoded POST to oauth/token, relative to BASE_URL. The three arguments go out as
     * grant_type, username and password.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<Map<String, String>> token(
            @Field("grant_type") String grantType, @Field("username") String username, @Field("password") String password
    );
}
