/*
 * Dialog callback that keeps the order. On confirm, it routes cancellation through the listener's
 * adapter to the presenter.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import vc.thinker.creeper_srv.base.widget.DialogAction;
import vc.thinker.creeper_srv.model.db.dao.Order;

/**
 * Cancels only when the dialog is confirmed.
 */
class CancelOrderCallback extends DialogAction {
    final CancelOrPayClickListener clickListener;
    final Order order;

    CancelOrderCallback(CancelOrPayClickListener clickListener,Order order) {
        this.clickListener = clickListener;
        this.order = order;
    }

    @Override
    public void onConfirm() {
        // Uses the order captured when the dialog opened, not the row's current tag.
        clickListener.adapter.cancelOrder(order.getOrderNo());
    }
}
