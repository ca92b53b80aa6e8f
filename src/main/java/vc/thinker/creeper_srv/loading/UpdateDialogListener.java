/*
 * Handler for the optional-update dialog. Confirm shows loading and starts the update check, and
 * the check's listener later hides it; cancel takes no action here.
 */
package vc.thinker.creeper_srv.loading;

import vc.thinker.creeper_srv.base.widget.OnConfirmActionListener;

class UpdateDialogListener implements OnConfirmActionListener {

    final RxLoadingFragment fragment;

    UpdateDialogListener(RxLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        fragment.showLoading();
        fragment.checkForUpdate();
    }
}
