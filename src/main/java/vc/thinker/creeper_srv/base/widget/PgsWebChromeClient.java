/*
 * Chrome client for a PgsWebView: it asks the user in a ConfirmDialog before a page gets the
 * location, and it copies page load progress into the view so the view can redraw it.
 */
package vc.thinker.creeper_srv.base.widget;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class PgsWebChromeClient extends WebChromeClient {

	final PgsWebView webView;

	PgsWebChromeClient(PgsWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		// The user is asked for this origin each time; the answer is not remembered.
		new ConfirmDialog(webView.getContext(), origin + " 请求获取您的位置", "允许", "拒绝",
				new GeolocationPromptListener(origin, callback)).show();
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// The new value is stored on the view and invalidate() requests a redraw so the shown
		// progress follows page loading.
		webView.progress = newProgress;
		webView.invalidate();
	}
};
