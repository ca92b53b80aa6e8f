/*
 * Click handler shared by a row's cancel and pay buttons. It reads the Order from the row view's
 * tag and switches on the button id. Cancel first asks for confirmation in a dialog, while pay is
 * requested immediately.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ConfirmDialog;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

class CancelOrPayClickListener implements View.OnClickListener {
    final TaskOrderListAdapter adapter;
    final ItemHolder holder;

    CancelOrPayClickListener(TaskOrderListAdapter adapter,ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Order order = (Order) holder.getItemView().getTag();
        // A click on a row with no tagged order is ignored.
        if (order == null) {
            return;
        }
        switch (v.getId()) {
            case (R.id.tv_cancel):
                new ConfirmDialog(adapter.fragment.getActivity(), "是否取消订单?", new CancelOrderCallback(this, order)).show();
                break;
            case (R.id.tv_request_pay):
                adapter.requestPay(order.getOrderNo());
                break;
        }
    }
}
