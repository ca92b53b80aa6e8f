/*
 * Two-step phone sign-in contract: request a code, then exchange it for a token.
 */
package vc.thinker.creeper_srv.api.auth;

import rx.Observable;
import vc.thinker.creeper_srv.model.entity.OperationResult;

/**
 * Sign-in: an SMS code sent to the phone, then a login with that code that returns the access
 * token.
 */
public interface AuthService {

    /**
     * Asks the server to send an SMS code to this phone.
     */
    Observable<OperationResult> loginVerifyCode(String phone);

    /**
     * Emits the access token string on success.
     */
    Observable<String> login(LoginRequest request);
}
