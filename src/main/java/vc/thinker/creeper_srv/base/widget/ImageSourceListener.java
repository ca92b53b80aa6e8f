package vc.thinker.creeper_srv.base.widget;

/**
 * Receives the index and text of the item picked in an ImageSourceDialog.
 */
public interface ImageSourceListener {
	void onGenderSelected(int which, String item);
}
