/*
 * Ends loading first and then passes a non-empty access token to the view. A null or empty token
 * is reported as a login failure error instead.
 */
package vc.thinker.creeper_srv.main.login;

import android.text.TextUtils;

import rx.functions.Action1;

class LoginResultCallback implements Action1<String> {
    final LoginPresenter presenter;

    LoginResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoginResult(String access_token) {
        presenter.endLoading();

        if (!TextUtils.isEmpty(access_token)) {
            presenter.getView().onTokenReceived(access_token);
        } else {
            presenter.getView().showError(new Exception("登录失败"));
        }
    }

    @Override
    public void call(String s) {
        onLoginResult(s);
    }
}
