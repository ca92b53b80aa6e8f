/*
 * Finishes the contract activity when the action bar's back button is pressed.
 */
package vc.thinker.creeper_srv.main.login;

import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class CloseContractListener implements ActionBarBackListener {
    final ContractActivity activity;

    CloseContractListener(ContractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }
}
