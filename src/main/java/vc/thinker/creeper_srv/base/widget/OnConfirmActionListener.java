/*
 * Contract for a two-button confirm dialog.
 */
package vc.thinker.creeper_srv.base.widget;

/**
 * ConfirmDialog's two buttons: yes calls onConfirm, no calls onCancel.
 */
public interface OnConfirmActionListener {
	void onConfirm();

	void onCancel();
}
