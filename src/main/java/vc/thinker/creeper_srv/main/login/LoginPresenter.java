/*
 * Runs the login flow against AuthService and a user repository. It requests a verify code, logs
 * in for a token, and loads the user session, each on the io scheduler with results delivered on
 * the main thread. Every call starts loading, and each success callback ends it.
 */
package vc.thinker.creeper_srv.main.login;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.api.auth.AuthService;
import vc.thinker.creeper_srv.api.auth.LoginRequest;
import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.model.repository2.UserRepository;

public class LoginPresenter extends LoadingPresenter<LoginView> {

    private AuthService api;

    public LoginPresenter(AuthService api) {
        this.api = api;
    }

    @Override
    public void attachView(LoginView view) {
        super.attachView(view);
    }

    public void requestVerifyCode(String phone) {
        startLoading();
        // Errors here use SendCodeErrorCallback, so a failed request also resets the code button.
        addSubscription(api.loginVerifyCode(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SendCodeCallback(this), new SendCodeErrorCallback(this)));
    }

    public void login(LoginRequest request) {
        startLoading();
        // The token reaches the view through LoginResultCallback, while stream errors go to the
        // shared error action.
        addSubscription(api.login(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResultCallback(this), getErrorAction()));
    }

    public void loadUserSession(UserRepository userRepository) {
        // The repository is passed in, so the view can build it after the token has been saved.
        startLoading();
        addSubscription(userRepository.getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserLoadedCallback(this), getErrorAction()));
    }

    @Override
    public void setRetainInstance(boolean retainInstance) {
        super.setRetainInstance(retainInstance);
    }

}
