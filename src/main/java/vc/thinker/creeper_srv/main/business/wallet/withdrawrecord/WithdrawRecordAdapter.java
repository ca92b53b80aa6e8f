/*
 * Binds paged withdrawal records to list rows and opens a record's detail screen on tap. The base
 * LoadMoreAdapter calls onBindItemView, which casts each item to Deposit and fills the mode, day,
 * amount and state. Rejected records also show a notice icon that toggles the reject reason
 * through RemarkToggleListener. Row inflation and navigation both go through the owning fragment's
 * activity, so the fragment must be attached when they run.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.util.FormatUtils;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.model.db.dao.Deposit;

class WithdrawRecordAdapter extends LoadMoreAdapter {

    final WithdrawRecordFragment fragment;

    public WithdrawRecordAdapter(WithdrawRecordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;

    }

    protected void bindRecord(ItemHolder viewHolder, int position, final Deposit deposit) {
        setText(viewHolder, R.id.tv_mode, deposit.getPayer());
        setText(viewHolder, R.id.tv_time, FormatUtils.formatDay(deposit.getSellerId()));
        setText(viewHolder, R.id.tv_amount, "￥: " + FormatUtils.formatTwoDecimals(deposit.getAmount()));
        setText(viewHolder, R.id.tv_mode, deposit.getPayer());

        final TextView remarkView = (TextView) viewHolder.findView(R.id.tv_remarks);
        // Rows are recycled, so the remark and the icon are hidden on every bind. Otherwise a row
        // reused from a rejected record would keep showing them.
        remarkView.setVisibility(View.GONE);
        String state = "";
        final ImageView noticeIconView = (ImageView) viewHolder.findView(R.id.iv_notice);
        noticeIconView.setVisibility(View.GONE);////默认隐藏收到备注的图标

        // A new listener is set on each bind so that the icon toggles this row's own remark view.
        noticeIconView.setOnClickListener(new RemarkToggleListener(this, remarkView));

        // States 0 to 3 get labels; any other code leaves the state text empty.
        switch (deposit.getState()) {
            case 0:
                state = "待审核";
                break;
            case 1:
                state = "审核拒绝";
                // Only rejected records (state 1) show the icon and load the reject reason as the
                // remark text.
                noticeIconView.setVisibility(View.VISIBLE);
                remarkView.setText(deposit.getRejectReason());
                break;
            case 2:
                state = "待转账";
                break;
            case 3:
                state = "已完成";
                break;
        }
        setText(viewHolder, R.id.tv_state, state);
    }


    @Override
    protected void onRowClick(ItemHolder viewHolder, Object data) {
        openDetail(viewHolder, (Deposit) data);
    }

    /**
     * The base row click runs before navigation. The data must be a Deposit, or the cast in
     * onRowClick throws.
     */
    protected void openDetail(ItemHolder viewHolder, final Deposit deposit) {
        super.onRowClick(viewHolder, deposit);
        Navigator.openWithdrawDetail(fragment.getActivity(), deposit);
    }

    @Override
    protected void onBindItemView(ItemHolder holder, int position, Object data) {
        bindRecord(holder, position, (Deposit) data);
    }

    @Override
    protected int getItemType(int position) {
        // There is a single row type, and createItemViewHolder ignores viewType.
        return 0;
    }

    @Override
    protected ItemHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, because the RecyclerView
        // attaches the row itself.
        return new ItemHolder(fragment.getActivity().getLayoutInflater().inflate(R.layout.layout_business_withdraw_record_list_item, parent, false));
    }
}
