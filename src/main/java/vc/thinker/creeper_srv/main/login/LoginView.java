package vc.thinker.creeper_srv.main.login;

import vc.thinker.creeper_srv.loading.LoadingView;
import vc.thinker.creeper_srv.model.db.dao.User;

/**
 * View side of the login flow driven by LoginPresenter.
 */
public interface LoginView extends LoadingView {

    void onTokenReceived(String access_token);

    void onUserLoaded(User user);

    /**
     * remaining is the number of seconds left; 0 means the countdown is over.
     */
    void showCountdown(int remaining);

    void onVerifyCodeFailed(String message);
}
