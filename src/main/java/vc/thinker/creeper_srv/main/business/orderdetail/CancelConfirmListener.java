/*
 * Runs when the user confirms the cancel dialog and asks the detail presenter to cancel the order
 * held by the click listener.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import vc.thinker.creeper_srv.base.widget.DialogAction;

class CancelConfirmListener extends DialogAction {

    final OrderActionClickListener clickListener;

    CancelConfirmListener(OrderActionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onConfirm() {
        ((OrderDetailPresenter) clickListener.fragment.presenter).cancelOrder(clickListener.order.getOrderNo());
    }
}
