/*
 * Shows one notice's page in a web view. It sets its own layout, adds a bearer token header from
 * the stored access token, and loads a server URL built from the notice's icon URL field. Without
 * a notice extra, the web view stays empty.
 */
package vc.thinker.creeper_srv.main.notice;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ActionBarView;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.weme.client.ClientConfig;

public class NoticeDetailActivity extends BaseTaskActivity {

    private WebView webView;

    @Override
    protected Fragment createContentFragment() {
        // No content fragment is supplied; onCreate sets its own layout instead.
        return null;
    }

    /**
     * Static, so all instances share it; each onCreate overwrites the Authorization entry with the
     * current token.
     */
    static Map<String, String> headers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
        headers.put("Authorization", "Bearer " + AppPrefs.getAccessToken(this));
        setContentView(R.layout.activity_notie_detail);
        ActionBarView barView = (ActionBarView) findViewById(R.id.action_bar_root2);
        barView.setOnBackClickListener(new NoticeBackListener(this));

        webView = (WebView) findViewById(R.id.wv_web);

        Notice notice = getIntent().getParcelableExtra("notice_entity");
        if (notice != null) {
            String iconUrl = notice.getIconUrl();
            // The URL is the client base URL, then the sys_view path, then the notice's icon URL
            // value.
            String sysUrl = ClientConfig.BASE_URL + "api/message/sys_view/" + iconUrl;
            webView.loadUrl(sysUrl, headers);
        }

    }
}
