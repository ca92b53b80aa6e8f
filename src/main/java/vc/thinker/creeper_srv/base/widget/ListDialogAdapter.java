/*
 * Adapter giving one row per string of a ListDialog, using the item_dlg_list layout.
 */
package vc.thinker.creeper_srv.base.widget;

import android.content.Context;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.adapter.BaseListAdapter;
import vc.thinker.creeper_srv.adapter.ViewHolder;

/**
 * One text row per choice of a ListDialog.
 */
class ListDialogAdapter extends BaseListAdapter<String> {

	ListDialogAdapter(Context context) {
		super(context, R.layout.item_dlg_list);
	}

	/**
	 * Assumes the row layout's root view is a TextView; otherwise the cast throws.
	 */
	@Override
	public void bindItem(ViewHolder holder, int position, String item) {
		((TextView) holder.getItemView()).setText(item);
	}
}
