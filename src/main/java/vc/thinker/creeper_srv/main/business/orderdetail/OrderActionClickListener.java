/*
 * One listener serves both action buttons of an unpaid order and tells them apart by view id.
 * Cancel first asks for confirmation in a dialog, while request-pay goes straight to the
 * presenter; clicks from any other view do nothing.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ConfirmDialog;
import vc.thinker.creeper_srv.model.db.dao.Order;

class OrderActionClickListener implements android.view.View.OnClickListener {

    final OrderDetailFragment fragment;

    final Order order;

    OrderActionClickListener(OrderDetailFragment fragment, Order order) {
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The dialog's confirm action runs CancelConfirmListener, which reads this
                // listener's fragment and order.
                new ConfirmDialog(fragment.getActivity(), "是否取消订单?", new CancelConfirmListener(this)).show();
                break;
            case R.id.tv_request_pay:
                ((OrderDetailPresenter) fragment.presenter).requestPay(order.getOrderNo());
                break;
        }
    }
}
