/*
 * Dialog with a title and a list of items. Picking an item dismisses the dialog, then reports its
 * position and text to one listener.
 */
package vc.thinker.creeper_srv.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import vc.thinker.creeper_srv.R;

/**
 * Dialog listing a few choices; picking one tells the listener and closes the dialog.
 */
public class ListDialog extends Dialog implements AdapterView.OnItemClickListener {

	private TextView titleView;
	private ListDialogAdapter adapter;
	private ListDialogListener listener;

	public ListDialog(Context context) {
		// The translucent dialog theme applies before the content view is set.
		super(context, R.style.Theme_Dialog_Translucent);
		setContentView(R.layout.dlg_list);
		titleView = (TextView) findViewById(R.id.tv_title);
		adapter = new ListDialogAdapter(context);
		ListView listView = (ListView) findViewById(R.id.lv_items);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	public void setTitleText(String title) {
		titleView.setText(title);
	}

	/**
	 * Hands the list to the adapter, whose rows follow its order.
	 */
	public void setItems(List<String> items) {
		adapter.setItems(items);
	}

	/**
	 * A single listener; a later call replaces it.
	 */
	public void setListener(ListDialogListener listener) {
		this.listener = listener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Dismissed first, so the dialog closes even with no listener, and is gone before the
		// listener reacts.
		dismiss();
		if (listener != null) {
			// Reports the clicked position together with that row's text from the adapter.
			listener.onItemSelected(position, adapter.getItem(position));
		}
	}
}
