/*
 * Routes clicks from a ConfirmDialog's yes and no views to the matching listener callback and then
 * dismisses the dialog; clicks from any other view id are ignored.
 */
package vc.thinker.creeper_srv.base.widget;

import android.view.View;

import vc.thinker.creeper_srv.R;

class ConfirmClickListener implements View.OnClickListener {
	final ConfirmDialog dialog;
	final OnConfirmActionListener listener;
	
	ConfirmClickListener(ConfirmDialog dialog, OnConfirmActionListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.tv_yes:{
			listener.onConfirm();
			dialog.dismiss();
			break;
		}
		case R.id.tv_no:{
			listener.onCancel();
			dialog.dismiss();
			break;
		}
		}
	}
};
