/*
 * Callback for an ActionBarView's back button.
 */
package vc.thinker.creeper_srv.base.widget;

/**
 * Called when the back button of an ActionBarView is clicked.
 */
public interface ActionBarBackListener {
	void onBack();
}
