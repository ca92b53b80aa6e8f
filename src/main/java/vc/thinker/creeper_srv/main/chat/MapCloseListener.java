/*
 * Click handler for a row's close-map icon; it runs the hide branch of the adapter's map animation
 * for that holder, which needs no task.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;

import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

class MapCloseListener implements View.OnClickListener {
    final TaskAdapter adapter;
    final ItemHolder holder;

    MapCloseListener(TaskAdapter adapter, ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.animateMap(holder, null, false);
    }
}
