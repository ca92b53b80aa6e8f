/*
 * View contract for the phone-change screen: a LoadingView that can close its own page.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface UpdateMobileView extends LoadingView {

    public void finishPage();
}
