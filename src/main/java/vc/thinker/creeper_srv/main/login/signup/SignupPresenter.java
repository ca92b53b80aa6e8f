/*
 * Requests a verify code for a mobile number, fetching on an IO thread and delivering on the main
 * thread to CodeSentSubscriber or ErrorSubscriber.
 */
package vc.thinker.creeper_srv.main.login.signup;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.api.auth.AuthService;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class SignupPresenter extends LoadingPresenter<SignupView> {

    private AuthService api;

    public SignupPresenter(AuthService api) {
        this.api = api;
    }

    public void requestVerifyCode(final String mobile) {
        // The loading started here is ended by whichever subscriber receives the outcome.
        startLoading();
        // Added through addSubscription, as the countdown later is, so both belong to this
        // presenter.
        addSubscription(api.loginVerifyCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CodeSentSubscriber(this), new ErrorSubscriber(this)));
    }

    @Override
    public void attachView(SignupView signupView) {
        super.attachView(signupView);
    }

    @Override
    public void setRetainInstance(boolean isRetain) {
        super.setRetainInstance(isRetain);
    }
}
