/*
 * Shows the user agreement in a WebView. It sets its own layout instead of supplying a content
 * fragment, wires the action bar back button to finish the activity, and loads the agreement HTML
 * page relative to ClientConfig.BASE_URL.
 */
package vc.thinker.creeper_srv.main.login;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.weme.client.ClientConfig;

public class ContractActivity extends BaseTaskActivity {

    private WebView webView;

    @Override
    protected Fragment createContentFragment() {
        // No fragment is supplied; the screen's content comes from setContentView in onCreate.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        setContentView(R.layout.activity_signup_contract);
        ((ActionBarView)findViewById(R.id.action_bar_root2)).setOnBackClickListener(new CloseContractListener(this));
        webView = (WebView) findViewById(R.id.wv_web);
        webView.loadUrl(ClientConfig.BASE_URL+"html/user_agreement.html");
    }

}
