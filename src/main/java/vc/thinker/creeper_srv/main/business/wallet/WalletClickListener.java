/*
 * Routes clicks from the wallet screen's back button and four wallet rows to the matching action,
 * reading the host fragment's activity and stored balance only at click time.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;

class WalletClickListener implements View.OnClickListener {

    final WalletFragment fragment;
    
    WalletClickListener(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_back:
                fragment.getActivity().finish();
                break;
            case R.id.layout_wallet_withdraw:
                // Passes the balance last stored by the fragment, which is 0 until the first load
                // has delivered a value.
                Navigator.openWithdraw(fragment.getActivity(), fragment.balance);
                break;
            case R.id.layout_wallet_withdraw_record:
                Navigator.openWithdrawRecord(fragment.getActivity());
                break;
            case R.id.layout_wallet_gain_record:
                Navigator.openGainRecord(fragment.getActivity());
                break;
            case R.id.layout_wallet_anticipate_income:
                Navigator.openAnticipateIncome(fragment.getActivity());
                break;
        }
    }
}
