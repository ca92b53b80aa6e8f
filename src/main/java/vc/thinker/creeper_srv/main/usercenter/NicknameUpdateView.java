/*
 * View side of the rename flow, told when the nickname change succeeds.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.loading.LoadingView;

public interface NicknameUpdateView extends LoadingView {
    void onSuccess();
}
