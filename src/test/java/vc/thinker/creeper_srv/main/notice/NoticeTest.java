/*
 * Robolectric test of the system notice list reached from the home screen's message icon, run
 * against the test backend as the seeded staff account. It finds a text notice and an image-text
 * notice among the loaded rows. Only the image-text notice opens a web page, built from its
 * imageTextId and requested with the bearer token. The test then empties the backend's notices to
 * see the empty view, and restores them afterwards. The backend is stopped once this class ends.
 */
package vc.thinker.creeper_srv.main.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import backend.Backend;
import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.R;
import vc.thinker.weme.client.ClientConfig;

/** The system notices, opened from home's message icon: the list, a notice's page, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
    }

    /**
     * Clicks home's message icon and opens the activity that click started, so it can be called
     * again from the same home screen.
     */
    static Activity notices(Activity home) throws Exception {
        home.findViewById(R.id.iv_msg).performClick();
        return AppHost.open(AppHost.nextStarted());
    }

    @Test
    public void noticesOpenTheirPageWithTheTokenAndShowTheEmptyViewWhenNone() throws Exception {
        String token = AppHost.loginAs(State.SEEDED_PHONE);
        AppHost.startProcess();
        Activity home = AppHost.launch();
        Activity list = notices(home);
        RecyclerView rows = list.findViewById(R.id.rv_notice);
        // More than two items means notices have arrived. The adapter's last position is the
        // footer, which the loop below leaves out.
        AppHost.await(() -> rows.getAdapter().getItemCount() > 2);
        View textRow = null;
        View imageRow = null;
        for (int i = 0; i < rows.getAdapter().getItemCount() - 1; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            CharSequence title = ((TextView) row.findViewById(R.id.tv_title)).getText();
            // Rows are matched by title, so the order the backend returns notices in does not
            // matter.
            textRow = title.equals("欢迎加入，接单前请完善个人资料。") ? row : textRow;
            imageRow = title.equals("服务规范") ? row : imageRow;
        }
        assertEquals("接单后请及时联系客户", ((TextView) imageRow.findViewById(R.id.tv_content)).getText().toString());
        textRow.performClick();
        // Clicking the plain text notice must start nothing.
        assertNull(AppHost.nextStartedIfAny());

        // an image-text notice opens its page on the backend, asked for with the staff member's token
        imageRow.performClick();
        Activity detail = AppHost.open(AppHost.nextStarted());
        // The expected id is read from the backend's seeded notices, so the URL check follows
        // whatever id the seed gave.
        Object id = Backend.state().notices.stream().filter(n -> n.get("title").equals("服务规范")).findFirst().get().get("imageTextId");
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.wv_web));
        assertEquals(ClientConfig.BASE_URL + "api/message/sys_view/" + id, web.getLastLoadedUrl());
        assertEquals("Bearer " + token, web.getLastAdditionalHttpHeaders().get("Authorization"));

        // Copying and clearing while holding the state object's lock keeps both steps together
        // against other code that synchronizes on it. The copy lets the finally restore the seed
        // for later tests.
        List<Map<String, Object>> seeded;
        synchronized (Backend.state()) {
            seeded = new ArrayList<>(Backend.state().notices);
            Backend.state().notices.clear();
        }
        try {
            Activity none = notices(home);
            RecyclerView footerOnly = none.findViewById(R.id.rv_notice);
            // the empty page came: the footer no longer says it is loading
            AppHost.await(() -> footerOnly.getAdapter().getItemCount() == 1 && footerOnly.findViewHolderForAdapterPosition(0) != null
                    && !((TextView) footerOnly.findViewHolderForAdapterPosition(0).itemView).getText().equals("正在加载更多数据"));
            // With no notices, the no-data layout is shown with its 没有任何消息 text.
            assertTrue(none.findViewById(R.id.layout_no_data).isShown());
            assertEquals("没有任何消息", ((TextView) none.findViewById(R.id.tv_no_data_text)).getText().toString());
        } finally {
            // The saved notices are put back under the same lock, even if the empty-view checks
            // fail.
            synchronized (Backend.state()) {
                Backend.state().notices.addAll(seeded);
            }
        }
    }
}
