/*
 * Confirm handler for the forced-update message. It counts one loading step, then starts the
 * update check, whose callback ends that step.
 */
package vc.thinker.creeper_srv.loading;

import vc.thinker.creeper_srv.base.widget.OnConfirmListener;

class UpdateConfirmListener implements OnConfirmListener{
    final RxLoadingFragment fragment;

    UpdateConfirmListener(RxLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.showLoading();
        fragment.checkForUpdate();
    }
}
