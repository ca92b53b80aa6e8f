/*
 * Shows the seller application guide page in a WebView with JavaScript enabled, sending the stored
 * access token as a Bearer Authorization header with the load. The action bar back button calls
 * the page's switchForm function. The page can call back through the NativeCall bridge to quit the
 * screen or save a QR code, and a JoinWebViewClient is installed as the page client.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.api.EnvConfig;

public class JoinWebFragment extends Fragment {

    /**
     * Static, so every instance shares one map; each view creation overwrites its Authorization
     * entry with the current token.
     */
    static Map<String, String> HEADERS = new HashMap<>();

    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle b) {
        View view = inflater.inflate(R.layout.fragment_join_in, container, false);
        webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        String accessToken = AppPrefs.getAccessToken(getContext());
        // A null token would become the text "Bearer null" through string concatenation.
        HEADERS.put("Authorization", "Bearer " + accessToken);
        ActionBarView actionBarView = (ActionBarView) view.findViewById(R.id.action_bar_view);
        // The back press is passed to the page script rather than handled natively here.
        actionBarView.setOnBackClickListener(new SwitchFormCallback(this));
        String url = EnvConfig.wxUrl + "seller/apply/guide/";
        webView.loadUrl(url, HEADERS);
        // Exposes quitWebView() and saveQrCode() to the page's scripts
        webView.addJavascriptInterface(new JsInterface(this), "NativeCall");
        webView.setWebViewClient(new JoinWebViewClient(this));
        return view;
    }
}
