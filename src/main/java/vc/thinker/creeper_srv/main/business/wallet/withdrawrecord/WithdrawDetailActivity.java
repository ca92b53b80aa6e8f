/*
 * Shows the details of one withdrawal record using its own layout instead of a content fragment.
 * The record arrives as the parcelable intent extra "deposit". If that extra is absent, the fields
 * keep whatever the layout defines. The action bar's back button finishes the screen through
 * WithdrawDetailFinisher.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.creeper_srv.util.FormatUtils;

public class WithdrawDetailActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        // Returns null because onCreate sets the whole layout itself.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_withdraw_detail);
        ActionBarView bar = (ActionBarView) findViewById(R.id.action_bar_root2);
        // The null check lets the screen still open when the layout has no action bar view.
        if (bar != null) {
            bar.setOnBackClickListener(new WithdrawDetailFinisher(this));
        }

        Deposit deposit = getIntent().getParcelableExtra("deposit");
        if (deposit != null) {
            // Only state codes 0 to 3 map to labels, the same mapping the list rows use; any other
            // code leaves the label empty.
            String state = "";
            switch (deposit.getState()) {
                case 0:
                    state = "待审核";
                    break;
                case 1:
                    state = "审核拒绝";
                    break;
                case 2:
                    state = "待转账";
                    break;
                case 3:
                    state = "已完成";
                    break;
            }
            ((TextView) findViewById(R.id.tv_state)).setText(state);
            ((TextView) findViewById(R.id.tv_amount)).setText(FormatUtils.formatTwoDecimals(deposit.getAmount()));
            ((TextView) findViewById(R.id.tv_account_name)).setText(deposit.getBankName());
            ((TextView) findViewById(R.id.tv_bank)).setText(deposit.getAccountNumber());
            ((TextView) findViewById(R.id.tv_account_bankcard_no)).setText(deposit.getStatus());
            ((TextView) findViewById(R.id.tv_apply_time)).setText(FormatUtils.formatDateTime(deposit.getSellerId()));
            Long createAt = deposit.getCreatedAt();
            // A null or non-positive createdAt, such as 0, hides the whole transfer-time row
            // instead of formatting it.
            if (createAt != null && createAt > 0) {
                ((TextView) findViewById(R.id.tv_transfer_time)).setText(FormatUtils.formatDateTime(createAt));
            } else {
                findViewById(R.id.layout_transfer_time).setVisibility(View.GONE);
            }

            ((TextView) findViewById(R.id.tv_withdraw_mode)).setText(deposit.getPayer());
            ((TextView) findViewById(R.id.tv_remarks)).setText(deposit.getRemark());
        }
    }
}
