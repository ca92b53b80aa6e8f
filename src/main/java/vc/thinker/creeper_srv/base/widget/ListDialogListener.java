/*
 * Callback for the item picked in a ListDialog.
 */
package vc.thinker.creeper_srv.base.widget;

/**
 * Receives the index and text of the item picked in a ListDialog.
 */
public interface ListDialogListener {
	void onItemSelected(int which, String item);
}
