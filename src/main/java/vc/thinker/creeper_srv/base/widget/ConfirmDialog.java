/*
 * Builds a two-button confirm dialog from the dlg_yes_no layout, with the message as title and one
 * shared ConfirmClickListener on both buttons.
 */
package vc.thinker.creeper_srv.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import vc.thinker.creeper_srv.R;

public class ConfirmDialog extends Dialog {
	
	private TextView titleView;
	
	public ConfirmDialog(Context context, String message, String yesText, String noText,
						 OnConfirmActionListener listener) {
		// The shorter constructor runs first and inflates the layout, so the button views already
		// exist and the custom texts replace the layout's defaults.
		this(context, message, listener);
		
		TextView tvYes = (TextView)findViewById(R.id.tv_yes);
		tvYes.setText(yesText);
		TextView tvNo = (TextView)findViewById(R.id.tv_no);
		tvNo.setText(noText);
	}
	
	public ConfirmDialog(Context context, String message, OnConfirmActionListener listener) {
		super(context, R.style.Theme_Dialog_Translucent);
		setContentView(R.layout.dlg_yes_no);
		titleView = (TextView)findViewById(R.id.tv_title);
		titleView.setText(message);
		
		// One instance serves both buttons; it tells them apart by view id.
		ConfirmClickListener yesClickListener = new ConfirmClickListener(this, listener);
		findViewById(R.id.tv_yes).setOnClickListener(yesClickListener);
		findViewById(R.id.tv_no).setOnClickListener(yesClickListener);
	}
}
