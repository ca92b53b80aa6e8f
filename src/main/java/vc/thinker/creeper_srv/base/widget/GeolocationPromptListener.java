/*
 * Gives the user's yes or no from a confirm dialog to a web page's location request.
 */
package vc.thinker.creeper_srv.base.widget;

import android.webkit.GeolocationPermissions;

/**
 * Hands the user's answer to a page's location request back to the web view, for that origin
 * only and without remembering it.
 */
class GeolocationPromptListener implements OnConfirmActionListener {
	final String origin;
	final GeolocationPermissions.Callback callback;

	GeolocationPromptListener(String origin, GeolocationPermissions.Callback callback) {
		this.origin = origin;
		this.callback = callback;
	}

	@Override
	public void onConfirm() {
		// The third argument, false, means the web view will not remember the answer and asks
		// again next time.
		callback.invoke(origin, true, false);
	}

	@Override
	public void onCancel() {
		// Denies for this origin, also without remembering.
		callback.invoke(origin, false, false);
	}
}
