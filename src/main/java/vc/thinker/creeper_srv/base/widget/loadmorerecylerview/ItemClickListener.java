/*
 * Forwards a row click to its adapter's onRowClick, passing the row's holder and whatever object
 * is stored as the clicked view's tag.
 */
package vc.thinker.creeper_srv.base.widget.loadmorerecylerview;

import android.view.View;

import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

class ItemClickListener implements View.OnClickListener {
    final LoadMoreAdapter adapter;
    final ItemHolder holder;

    ItemClickListener(LoadMoreAdapter adapter, ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.onRowClick(holder, v.getTag());
    }
}
