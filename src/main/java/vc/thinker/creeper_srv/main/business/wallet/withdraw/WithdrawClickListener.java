/*
 * Validates the withdraw form when submit is tapped and, if every check passes, forwards the
 * entered account name, bank, card number, amount and remarks to the fragment's presenter. Checks
 * run in a fixed order and stop at the first failure with a toast, so the user sees one message at
 * a time.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdraw;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import vc.thinker.creeper_srv.R;

class WithdrawClickListener implements View.OnClickListener {

    final WithdrawFragment fragment;
    
    WithdrawClickListener(WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //check for input
        String accountName = ((EditText) fragment.findView(R.id.et_account_name)).getText().toString();
        String accountNo = ((EditText) fragment.findView(R.id.et_account_bankcard_no)).getText().toString();
        String accountBank = ((EditText) fragment.findView(R.id.et_account_bank)).getText().toString();
        String balanceAvailableStr = ((EditText) fragment.findView(R.id.et_balance)).getText().toString();
        if (TextUtils.isEmpty(accountName)){
            fragment.showToast("请输入账户名");
            return;
        }
        if (TextUtils.isEmpty(accountNo)) {
            fragment.showToast("请输入银行账号");
            return;
        }
        if (TextUtils.isEmpty(accountBank)) {
            fragment.showToast("请输入开户银行");
            return;
        }
        if (TextUtils.isEmpty(balanceAvailableStr)) {
            fragment.showToast("请输入提现金额");
            return;
        }
        try {
            // Text that is not a number, such as 12a, throws NumberFormatException, which the
            // catch below swallows, so nothing is submitted and no message appears.
            Float balanceAvailable = Float.parseFloat(balanceAvailableStr);
            // Accepts 10 to 5000 inclusive: 9.99 and 5000.01 are rejected, while 10 and 5000 pass.
            if (balanceAvailable < 10 || balanceAvailable > 5000) {
                fragment.showToast("提现金额必须大于10元, 小于5000元");
                return;
            }
            // Remarks may be empty; note that the presenter takes the bank before the card number.
            String remarks = ((EditText) fragment.findView(R.id.et_remarks)).getText().toString();
            ((WithdrawPresenter) fragment.presenter).submitWithdraw(accountName, accountBank, accountNo, balanceAvailable, remarks);
        }catch(NumberFormatException e) {
            
        }
    }
}
