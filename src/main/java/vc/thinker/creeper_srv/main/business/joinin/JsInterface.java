/*
 * Bridge object the page calls as NativeCall; each call is posted to the main thread as a task
 * that acts on the fragment.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import android.webkit.JavascriptInterface;

import vc.thinker.creeper_srv.service.MainHandler;

class JsInterface {

    final JoinWebFragment fragment;

    /**
     * Set and checked by SaveQrCodeTask and cleared by SaveQrCodeCallback on either outcome.
     */
    boolean saving;

    JsInterface(JoinWebFragment fragment) {
        this.fragment = fragment;
        saving = false;
    }

    @JavascriptInterface
    public void quitWebView() {
        // Methods marked JavascriptInterface run on a WebView background thread, so the UI work is
        // posted to the main thread.
        MainHandler.post(new QuitWebViewTask(this));
    }

    @JavascriptInterface
    public void saveQrCode(String qrContent) {
        MainHandler.post(new SaveQrCodeTask(this, qrContent));
    }
}
