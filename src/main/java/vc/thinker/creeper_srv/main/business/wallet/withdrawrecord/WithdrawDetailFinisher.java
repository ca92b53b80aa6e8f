/*
 * Back handler for the detail screen's action bar that only finishes the activity it holds.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class WithdrawDetailFinisher implements ActionBarBackListener {

    final WithdrawDetailActivity activity;

    WithdrawDetailFinisher(WithdrawDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }
}
