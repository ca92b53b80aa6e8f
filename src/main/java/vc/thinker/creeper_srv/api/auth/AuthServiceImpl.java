/*
 * Builds its two APIs in the constructor from EnvConfig.context. Code requests go through the
 * generated user API. Login posts a password grant to the token endpoint and reduces the answer to
 * the token string. Errors from that chain are rewritten so the message carries the server's
 * explanation.
 */
package vc.thinker.creeper_srv.api.auth;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import retrofit.HttpException;
import rx.Observable;
import rx.functions.Func1;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.api.EnvConfig;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.repository.ModelMapper;
import vc.thinker.weme.client.api.UsercontrollerApi;
import vc.thinker.weme.client.model.SimpleResponse;

/**
 * AuthService over the user API (the SMS code) and the token endpoint (login with the phone as
 * username and the SMS code as password). A refused login fails with the server's
 * error_description as its message, which the login screen shows.
 */
public class AuthServiceImpl extends ModelMapper implements AuthService {

    private UsercontrollerApi userApi;
    private TokenApi tokenApi;

    /**
     * Must run after EnvConfig.init, because it reads EnvConfig.context and the base URL. Both
     * APIs come from ApiProvider, so the token request also carries any token already saved.
     */
    public AuthServiceImpl() {
        userApi = ApiProvider.getInstance().getUserApi(EnvConfig.context);
        tokenApi = ApiProvider.getInstance().create(EnvConfig.context, TokenApi.class);
    }

    @Override
    public Observable<OperationResult> loginVerifyCode(String phone) {
        // The response is converted by toResult, inherited from ModelMapper.
        return userApi.loginVerifycodeUsingGET(phone).map(new ResultMapper(this));
    }

    @Override
    public Observable<String> login(LoginRequest request) {
        // onErrorResumeNext sits after map, so it sees both HTTP failures and errors raised while
        // mapping. Only HttpException is rewritten.
        return tokenApi.token("password", request.getPhone(), request.getPassword())
                .map(new TokenMapper())
                .onErrorResumeNext(new LoginErrorMapper());
    }

    /**
     * Holds the service only to reach its inherited toResult.
     */
    static class ResultMapper implements Func1<SimpleResponse, OperationResult> {

        final AuthServiceImpl service;

        ResultMapper(AuthServiceImpl service) {
            this.service = service;
        }

        @Override
        public OperationResult call(SimpleResponse response) {
            return service.toResult(response);
        }
    }

    static class TokenMapper implements Func1<Map<String, String>, String> {

        @Override
        public String call(Map<String, String> token) {
            // Map.get gives null when the answer has no access_token.
            return token.get("access_token");
        }
    }

    /**
     * An HTTP error answer becomes an error carrying its error_description; other errors pass on.
     */
    static class LoginErrorMapper implements Func1<Throwable, Observable<String>> {

        @Override
        public Observable<String> call(Throwable throwable) {
            if (throwable instanceof HttpException) {
                try {
                    // Reads the whole error body as a generic JSON object. When it lacks
                    // error_description, the new exception's message is null.
                    Map<?, ?> error = new Gson().fromJson(((HttpException) throwable).response().errorBody().string(), Map.class);
                    return Observable.error(new Exception((String) error.get("error_description")));
                } catch (IOException e) {
                    // If the body cannot be read, that IOException is passed on in place of the
                    // HTTP error.
                    return Observable.error(e);
                }
            }
            return Observable.error(throwable);
        }
    }
}
