/*
 * Handles the ok button of a MessageDialog by calling onConfirm first and then dismissing the
 * dialog.
 */
package vc.thinker.creeper_srv.base.widget;

import android.view.View;

import vc.thinker.creeper_srv.R;

class OkClickListener implements View.OnClickListener {
	
	final MessageDialog dialog;
	final OnConfirmListener listener;
	
	OkClickListener(MessageDialog dialog, OnConfirmListener listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// Only the tv_ok id is handled; clicks from other views do nothing.
		switch(v.getId()) {
		case R.id.tv_ok:{
			listener.onConfirm();
			dialog.dismiss();
			break;
		}
		}
	}
};
