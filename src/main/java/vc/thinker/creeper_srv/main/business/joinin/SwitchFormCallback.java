/*
 * Turns the action bar back press into a call to the page's switchForm JavaScript function through
 * a javascript: URL.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class SwitchFormCallback implements ActionBarBackListener {

    final JoinWebFragment fragment;

    SwitchFormCallback(JoinWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        fragment.webView.loadUrl("javascript:switchForm()");
    }
}
