/*
 * Robolectric tests of the profile completion form shown after a new account's first login, and of
 * the screens after it. The first test fills in the name, sex and an album picture, and checks the
 * profile saved to the repository. It then follows the completion page's guide dialog, which saves
 * a QR code image, into the guide steps and home. The second test makes the backend refuse or fail
 * the save and checks that the form only shows toasts, starts nothing and keeps the token. The
 * decoder shadow lets the image save run under Robolectric.
 */
package vc.thinker.creeper_srv.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.guide.GuideActivity;
import vc.thinker.creeper_srv.main.home.HomeActivity;
import vc.thinker.creeper_srv.main.login.completeuserinfo.CompleteOkActivity;
import vc.thinker.creeper_srv.main.login.completeuserinfo.CompleteUserInfoActivity;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.weme.client.ClientConfig;

/** Profile completion after a first login, the completion page, the guide dialog and the guide steps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FileImageDecoderShadow.class)
public class ProfileCompletionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    /**
     * Clicks one row of the list in the latest dialog, passing a view built from the adapter, with
     * the row index serving as both position and id.
     */
    static void pick(int item) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
    }

    @Test
    public void completesTheProfileAndGoesThroughTheGuideToHome() throws Exception {
        // Logging in before the process starts means the launch finds a token for an account whose
        // profile has no name yet, so it opens the completion form.
        AppHost.loginAs("13833334444");
        Application app = AppHost.startProcess();
        Activity screen = AppHost.launch();
        assertEquals(CompleteUserInfoActivity.class, screen.getClass());
        View finish = screen.findViewById(R.id.btn_finish);

        finish.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_name)).setText("王小二");
        // the loaded profile fills in a sex (none on the server reads as 女), so the sex check passes
        screen.findViewById(R.id.layout_sex).performClick();
        // Item 0 is 男, which the repository later holds as sex 0.
        pick(0);
        assertEquals("男", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());
        finish.performClick();
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.layout_add_avatar).performClick();
        // Item 1 of the avatar dialog starts an ACTION_PICK for a result. The test answers it with
        // a file URI to a 32×32 PNG written into the cache directory.
        pick(1);
        Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File photo = new File(app.getCacheDir(), "photo.png");
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        finish.performClick();
        Intent ok = AppHost.nextStarted();
        assertEquals(CompleteOkActivity.class.getName(), ok.getComponent().getClassName());
        // The repository read blocks for its observable's first value. The stored avatar starts
        // with http, so the local file URI was replaced by a web address.
        User saved = RepositoryFactory.createUserRepository(app).getUserInfo().toBlocking().first();
        assertEquals("王小二", saved.getNickname());
        assertEquals(Integer.valueOf(0), saved.getSex());
        assertTrue(saved.getAvatar().startsWith("http"));

        screen = AppHost.open(ok);
        screen.findViewById(R.id.tv_start_up).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.layout_download).performClick();
        // Saving ends with a toast giving the path. The content resolver records an insert into
        // the external images URI, which is the insert the decoder shadow lets run.
        AppHost.awaitOnClock(() -> ShadowToast.getTextOfLatestToast().startsWith("二维码已保存在:"));
        assertTrue(shadowOf(app.getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> s.getUri().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)));
        // Closing the dialog starts the guide steps and finishes the completion page.
        guide.findViewById(R.id.iv_close).performClick();
        Intent steps = AppHost.nextStarted();
        assertEquals(GuideActivity.class.getName(), steps.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        screen = AppHost.open(steps);
        // The first next shows the second guide layout, and the second next starts home.
        screen.findViewById(R.id.iv_next).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_guide_first_2).getVisibility());
        screen.findViewById(R.id.iv_next2).performClick();
        assertEquals(HomeActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aRefusedSaveIsShownAndNoFailureLogsOut() throws Exception {
        // The token is kept so the end of the test can show that no failure cleared it.
        String token = AppHost.loginAs("13833335555");
        Application app = AppHost.startProcess();
        // a profile with an avatar but no name: the form keeps the avatar's address
        RepositoryFactory.createUserRepository(app).updateUserInfo("", 0, ClientConfig.BASE_URL + "img/zhang.jpg")
                .toBlocking().first();
        Activity screen = AppHost.launch();
        ((EditText) screen.findViewById(R.id.et_name)).setText("王小三");
        View finish = screen.findViewById(R.id.btn_finish);

        // the server refuses the profile, saved with the avatar's address, then with a new avatar
        Backend.state().profileRefusal = "资料不合规";
        // The finally resets the shared backend state, so a failed wait here cannot leave refusals
        // on for other tests.
        try {
            finish.performClick();
            AppHost.await(() -> "获取用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
            // Clearing toasts makes the next wait see a newly shown toast, since it expects the
            // same text as the one already present.
            ShadowToast.reset();
            screen.findViewById(R.id.layout_add_avatar).performClick();
            pick(1);
            Intent album = shadowOf(screen).getNextStartedActivityForResult().intent;
            File photo = new File(app.getCacheDir(), "photo2.png");
            ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", photo);
            shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            finish.performClick();
            AppHost.await(() -> "获取用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.state().profileRefusal = null;
        }
        // the upload fails on the server's side
        Backend.state().forcedStatus = 500;
        try {
            finish.performClick();
            // A forced 500 status shows the connection failure text followed by the status code.
            AppHost.await(() -> "连接服务器失败 500".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Backend.state().forcedStatus = null;
        }
        // None of the failures started another screen, and the stored token is unchanged.
        assertNull(AppHost.nextStartedIfAny());
        assertEquals(token, AppPrefs.getAccessToken(app));
    }
}
