/*
 * Handles the cancel and pay buttons of an order row. On each click it reads the order stored as
 * the row view's tag and passes that order's number to the matching adapter method.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.ui.recycler.ItemHolder;
import vc.thinker.creeper_srv.model.db.dao.Order;

class BusinessOrderClickListener implements View.OnClickListener {
    final BusinessOrderAdapter adapter;
    final ItemHolder holder;

    BusinessOrderClickListener(BusinessOrderAdapter adapter, ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Order order = (Order) holder.getItemView().getTag();
        // A row with no order tag ignores the click.
        if (order == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                adapter.cancelOrder(order.getOrderNo());
                break;
            case R.id.tv_request_pay:
                adapter.requestPay(order.getOrderNo());
                break;
        }
    }
}
