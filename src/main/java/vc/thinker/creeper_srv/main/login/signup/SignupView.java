/*
 * Callbacks the signup presenter uses for failures and countdown ticks.
 */
package vc.thinker.creeper_srv.main.login.signup;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface SignupView extends LoadingView {

    void showError(String message);

    void updateCountdown(int seconds);
}
