package vc.thinker.creeper_srv.main.business.taskorderlist;

import vc.thinker.creeper_srv.base.widget.DialogAction;
import vc.thinker.creeper_srv.model.db.dao.Order;

/**
 * Cancels only when the dialog is confirmed. The field named presenter holds the click listener.
 */
class CancelOrderCallback extends DialogAction {
    final CancelOrPayClickListener presenter;
    final Order order;

    CancelOrderCallback(CancelOrPayClickListener presenter,Order order) {
        this.presenter = presenter;
        this.order = order;
    }

    @Override
    public void onConfirm() {
        presenter.adapter.cancelOrder(order.getOrderNo());
    }
}
