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
		callback.invoke(origin, true, false);
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		webView.progress = newProgress;
		webView.invalidate();
	}
};
