/*
 * Shows or hides a row's remark text on each click; the withdrawal list adapter sets one on each
 * bound row's notice icon.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import android.view.View;
import android.widget.TextView;

class RemarkToggleListener implements View.OnClickListener {
    final WithdrawRecordAdapter adapter;
    final TextView remarkView;

    RemarkToggleListener(WithdrawRecordAdapter adapter, TextView remarkView) {
        this.adapter = adapter;
        this.remarkView = remarkView;
    }

    @Override
    public void onClick(View v) {
        // Any visibility other than VISIBLE, including INVISIBLE, becomes VISIBLE.
        if (remarkView.getVisibility() == View.VISIBLE) {
            remarkView.setVisibility(View.GONE);
        } else {
            remarkView.setVisibility(View.VISIBLE);
        }
    }
}
