/*
 * Toggles a working row's return and finish buttons. The select button's selected state records
 * whether they are shown, and each tap asks the adapter for the opposite state before flipping the
 * flag.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;

import vc.thinker.creeper_srv.ui.recycler.ItemHolder;

class SelectToggleListener implements View.OnClickListener {

    final TaskAdapter adapter;
    final ItemHolder holder;

    SelectToggleListener(TaskAdapter adapter, ItemHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        boolean selected = v.isSelected();
        adapter.toggleActions(holder, !selected);
        v.setSelected(!selected);
    }
}
