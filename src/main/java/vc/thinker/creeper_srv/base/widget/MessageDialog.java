/*
 * Shows a one-button message dialog from the dlg_ok layout whose ok button, through
 * OkClickListener, notifies the listener and then closes the dialog.
 */
package vc.thinker.creeper_srv.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;

public class MessageDialog extends Dialog {
	
	private TextView titleView;
	
	public MessageDialog(Context context, String message, OnConfirmListener listener) {
		super(context, R.style.Theme_Dialog_Translucent);
		setContentView(R.layout.dlg_ok);
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(message);
		
		OkClickListener okClickListener = new OkClickListener(this, listener);
		findViewById(R.id.tv_ok).setOnClickListener(okClickListener);
	}
	
	/**
	 * Left empty so that the back key cannot dismiss the dialog; only the ok button closes it.
	 */
	@Override
	public void onBackPressed() {
	}
}
