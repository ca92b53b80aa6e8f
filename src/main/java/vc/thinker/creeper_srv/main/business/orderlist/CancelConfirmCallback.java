/*
 * Confirmation action for cancelling one order. onConfirm goes through the adapter's fragment to
 * its presenter and cancels the order id captured at construction.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import vc.thinker.creeper_srv.base.widget.DialogAction;

class CancelConfirmCallback extends DialogAction {
    final OrderListAdapter adapter;
    final String orderId;

    CancelConfirmCallback(OrderListAdapter orderListAdapter, String orderId) {

        this.adapter = orderListAdapter;
        this.orderId=orderId;
    }

    @Override
    public void onConfirm() {
        adapter.fragment.presenter.cancelOrder(orderId);
    }
}
