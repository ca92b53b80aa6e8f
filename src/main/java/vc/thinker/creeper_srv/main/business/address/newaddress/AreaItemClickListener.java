/*
 * Row click handler: reads the OrderItem from the row view's tag at click time, so a recycled row
 * returns its current item, and passes it to returnResult.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import android.view.View;

import vc.thinker.creeper_srv.model.entity.OrderItem;

class AreaItemClickListener implements View.OnClickListener {
    final AreaListAdapter adapter;
    final View view;

    AreaItemClickListener(AreaListAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        OrderItem info = (OrderItem) view.getTag();
        adapter.returnResult(info);
    }
}
