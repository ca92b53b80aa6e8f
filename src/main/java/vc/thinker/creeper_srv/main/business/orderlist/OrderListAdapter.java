/*
 * Adapter for one status tab of the order list. It keeps the owning SubOrderListFragment so that
 * cancel and pay actions reach that fragment's presenter.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import android.app.Activity;

import vc.thinker.creeper_srv.base.widget.ConfirmDialog;
import vc.thinker.creeper_srv.main.chat.BusinessOrderAdapter;

class OrderListAdapter extends BusinessOrderAdapter{

    final SubOrderListFragment fragment;

    OrderListAdapter(SubOrderListFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    /**
     * Cancelling asks for confirmation first. The presenter is called only from
     * CancelConfirmCallback.onConfirm, after the user confirms.
     */
    @Override
    protected void cancelOrder(String orderId){
        ConfirmDialog confirmDialog = new ConfirmDialog(fragment.getActivity(),"是否取消订单?", new CancelConfirmCallback(this,orderId));
        confirmDialog.show();
    }
    /**
     * Paying has no confirmation step and goes straight to the presenter.
     */
    @Override
    protected void requestPay(String orderId){
        fragment.presenter.payOrder(orderId);
    }


}
