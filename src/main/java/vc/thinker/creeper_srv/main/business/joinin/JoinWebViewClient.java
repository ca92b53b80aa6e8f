/*
 * WebViewClient for the join page; it keeps a reference to the fragment and leaves page-finished
 * handling to the default WebViewClient behaviour.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class JoinWebViewClient extends WebViewClient {

    final JoinWebFragment fragment;

    JoinWebViewClient(JoinWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }
}
