/*
 * View contract for settings: a LoadingView that can also navigate to login.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface SettingView  extends LoadingView {

    public void navigateToLogin();
}
