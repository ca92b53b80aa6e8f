/*
 * Single callback that the ok button of a MessageDialog triggers before the dialog closes.
 */
package vc.thinker.creeper_srv.base.widget;

public interface OnConfirmListener {
	void onConfirm();
}
