/*
 * Drives the profile screens end to end under Robolectric against one backend that stays up for
 * the whole class. Each test logs a staff phone in, launches home, follows each started intent
 * through AppHost, and then checks both the widgets and the backend's stored profile. The first
 * test goes from the profile into the editor and changes the avatar, sex and nickname in that
 * order. The second goes through settings: version, feedback, guide and logout. Both tests share
 * the backend, so each uses its own phone number and reads only that staff member's records.
 */
package vc.thinker.creeper_srv.main.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.guide.GuideDialog;
import vc.thinker.creeper_srv.main.login.LoginActivity;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.weme.client.ClientConfig;

/** The profile, reached from home: the user's data and location, editing avatar, nickname and sex; the settings. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    /**
     * Starts the backend once, before either test, so both tests share its state.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend that startBackend started; both methods are static because JUnit's
        // class-level hooks must be.
        Backend.stop();
    }

    static String text(Activity screen, int id) {
        // The cast throws ClassCastException if the id names a widget that is not a TextView, and
        // a missing id makes findViewById return null, which then throws NullPointerException.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the item at this position in the list dialog shown last. */
    static void pick(int position) {
        // Expects the most recently shown dialog to hold an R.id.lv_items list; a dialog without
        // it makes items null and the click below throws.
        ListView items = ShadowDialog.getLatestDialog().findViewById(R.id.lv_items);
        // The shadow's performItemClick fires the list's item listener as a tap would, so position
        // 1 selects the second entry.
        shadowOf(items).performItemClick(position);
    }

    /** A staff member with a complete profile launches the app and taps the user icon on home. */
    static Activity profile(String phone) throws Exception {
        // The login is arranged before the process starts, and the profile update then goes
        // through the started application's repository.
        AppHost.loginAs(phone);
        Application app = AppHost.startProcess();
        // Gives the account a nickname, sex 0 and an avatar URL; toBlocking().first() waits for
        // the backend to answer before home is launched, so the profile opens with complete data.
        RepositoryFactory.createUserRepository(app).updateUserInfo("小张", 0, ClientConfig.BASE_URL + "img/zhang.jpg")
                .toBlocking().first();
        // Tapping iv_user on home starts the profile; nextStarted hands back that intent, and open
        // builds the activity for it.
        AppHost.launch().findViewById(R.id.iv_user).performClick();
        return AppHost.open(AppHost.nextStarted());
    }

    @Test
    public void profileShowsTheUserAndEachEditReachesTheBackend() throws Exception {
        String phone = "13911120001";
        Activity profile = profile(phone);
        // The nickname arrives asynchronously, so await polls until it matches instead of reading
        // it once.
        AppHost.await(() -> text(profile, R.id.tv_nickname).equals("小张"));
        // Joins the mobile and location texts with a space so one assertion checks both.
        assertEquals(phone + " 北京市", text(profile, R.id.tv_mobile) + " " + text(profile, R.id.tv_location));

        profile.findViewById(R.id.edit_info).performClick();
        // Unlike the other screens, the editor is built through a kept ActivityController so that
        // it can be paused and resumed later in the test.
        ActivityController<UserActivity> edit = Robolectric.buildActivity(UserActivity.class, AppHost.nextStarted()).setup();
        Activity editor = edit.get();
        // Sex 0, set in profile(), is expected to show as 男.
        AppHost.await(() -> text(editor, R.id.tv_sex).equals("男"));
        assertEquals("小张 " + phone, text(editor, R.id.nickname) + " " + text(editor, R.id.phone));

        // a new avatar from the album is uploaded, set and shown
        editor.findViewById(R.id.user_head_container).performClick();
        // The second entry of the avatar dialog starts an activity for result; the test captures
        // that request instead of running a real album.
        pick(1);
        Intent album = shadowOf(editor).getNextStartedActivityForResult().intent;
        // Writes a real 16×16 PNG to the cache dir so the editor receives an image file it can
        // decode and upload.
        File image = new File(editor.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the album request with RESULT_OK and the file's Uri, as a picker returning a
        // chosen image would.
        shadowOf(editor).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The stored avatar changes to a path containing /files/ once the upload and the profile
        // update finish; the next line requires the backend's headImgPath to equal it exactly.
        AppHost.await(() -> AppPrefs.loadUser(editor).getAvatar().contains("/files/"));
        assertEquals(AppPrefs.loadUser(editor).getAvatar(), Backend.state().staff(phone).profile().get("headImgPath"));
        // the editor shows it, loaded at the avatar's size
        int size = editor.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
        ImageView head = editor.findViewById(R.id.user_head);
        // Passes only when the shown bitmap is chatting_avatar_size on both sides, so the 16-pixel
        // source must have been loaded at the avatar's size.
        AppHost.awaitOnClock(() -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getWidth() == size
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getHeight() == size);

        // sex: the second choice
        editor.findViewById(R.id.sex_container).performClick();
        // The second sex choice is stored on the backend as 2 and shown as 女.
        pick(1);
        AppHost.await(() -> text(editor, R.id.tv_sex).equals("女"));
        assertEquals(2, Backend.state().staff(phone).profile().get("sex"));

        // nickname: an empty one is refused, a new one saved and shown when the editor is back
        editor.findViewById(R.id.nickname_container).performClick();
        // Editing the nickname happens on a separate activity, which nickname_container starts.
        Activity rename = AppHost.open(AppHost.nextStarted());
        ((EditText) rename.findViewById(R.id.nickname)).setText("");
        // With empty text the save action only shows the toast, and the same screen is used again
        // for the next attempt.
        rename.findViewById(R.id.tv_action_bar_right).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) rename.findViewById(R.id.nickname)).setText("小李");
        rename.findViewById(R.id.tv_action_bar_right).performClick();
        // Saving finishes the rename screen; the backend is read only after that, and by then it
        // must hold the new name.
        AppHost.await(rename::isFinishing);
        assertEquals("小李", Backend.state().staff(phone).profile().get("name"));
        // Pausing and resuming stands for the editor coming back to the front; the next line waits
        // for the new name to appear there.
        edit.pause().resume();
        AppHost.await(() -> text(editor, R.id.nickname).equals("小李"));
    }

    @Test
    public void settingsShowTheVersionSendFeedbackShowTheGuideAndLogOut() throws Exception {
        String phone = "13911120002";
        Activity profile = profile(phone);
        profile.findViewById(R.id.layout_setting).performClick();
        Activity settings = AppHost.open(AppHost.nextStarted());
        // The version label must read exactly v1.0.
        assertEquals("v1.0", text(settings, R.id.version));

        settings.findViewById(R.id.layout_feed_back).performClick();
        Activity feedback = AppHost.open(AppHost.nextStarted());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.tv_submit).performClick();
        // The toast is read only after the feedback screen finishes, and the backend must then
        // hold exactly this one entry for this phone.
        AppHost.await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("希望增加夜间模式"), Backend.state().staff(phone).feedback);

        settings.findViewById(R.id.layout_guide).performClick();
        // The guide opens as a dialog on the settings screen rather than as a new activity, so it
        // is checked through ShadowDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog && ShadowDialog.getLatestDialog().isShowing());

        settings.findViewById(R.id.log_out).performClick();
        // Logging out starts LoginActivity, which must carry FLAG_ACTIVITY_CLEAR_TASK.
        Intent login = AppHost.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // Logout clears the token on both sides: the backend's token becomes null, and the stored
        // access token reads back as an empty string, not null.
        assertNull(Backend.state().staff(phone).token);
        assertEquals("", AppPrefs.getAccessToken(settings));
    }
}
