/*
 * Robolectric test of the join-in web screen opened from the profile. It checks the loaded URL,
 * the bearer token header, that JavaScript is on, and that back is handed to the page as a script
 * call. It then drives the page's NativeCall bridge directly to save a QR image and to close the
 * screen.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.login.FileImageDecoderShadow;
import vc.thinker.creeper_srv.api.EnvConfig;
import vc.thinker.weme.client.ClientConfig;

/** The join-in page with the staff member's token, and its JavaScript bridge as the page calls it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class JoinWebTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void thePageSavesTheQrImageAndLeaves() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        AppHost.startProcess();
        AppHost.launch().findViewById(R.id.iv_user).performClick();
        AppHost.open(AppHost.nextStarted()).findViewById(R.id.layout_join_in).performClick();
        Activity join = AppHost.open(AppHost.nextStarted());
        WebView web = join.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        assertEquals(EnvConfig.wxUrl + "seller/apply/guide/", page.getLastLoadedUrl());
        assertEquals("Bearer " + AppPrefs.getAccessToken(join), page.getLastAdditionalHttpHeaders().get("Authorization"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Back does not finish the screen here; it loads a javascript: URL so the page's own
        // switchForm handles it, which is why the last loaded URL changes.
        join.findViewById(R.id.tv_action_bar_back).performClick();
        assertEquals("javascript:switchForm()", page.getLastLoadedUrl());

        // The object registered under NativeCall is called directly, as the page's script would
        // call it.
        JsInterface nativeCall = (JsInterface) page.getJavascriptInterface("NativeCall");
        nativeCall.saveQrCode(ClientConfig.BASE_URL + "img/qr.jpg");
        // Lets queued work run before the toast is read.
        AppHost.idle();
        assertEquals("正在下载二维码", ShadowToast.getTextOfLatestToast());
        // a collection while the image loads, as a device may run one
        System.gc();
        AppHost.awaitOnClock(() -> ShadowToast.getTextOfLatestToast().toString().startsWith("二维码已保存在:"));
        String saved = ShadowToast.getTextOfLatestToast().toString();
        // substring(8) drops the eight characters of the toast's prefix, leaving the saved file's
        // path, and that file must be non-empty; the toast text doubles as the failure message.
        assertTrue(saved, saved.startsWith("二维码已保存在:") && new File(saved.substring(8)).length() > 0);

        nativeCall.quitWebView();
        AppHost.idle();
        assertTrue(join.isFinishing());
    }
}
