/*
 * View side of the password change, told when the server accepts it.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface ResetPasswordView extends LoadingView {
    void onResetSuccess();
}
