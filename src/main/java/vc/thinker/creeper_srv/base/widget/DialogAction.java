/*
 * Base for confirm-dialog listeners where both buttons default to doing nothing.
 */
package vc.thinker.creeper_srv.base.widget;

/**
 * Confirm-dialog action with empty bodies, so a subclass overrides only the button it handles.
 */
public abstract class DialogAction implements OnConfirmActionListener {

	@Override
	public void onConfirm() {
	}

	@Override
	public void onCancel() {
	}
}
