/*
 * Checks that a profile saved through AppPrefs.saveUser, filled through the setters the profile
 * mapper uses (uid, name, headImgPath, mobile, sex), reads back from AppPrefs.loadUser through the
 * getters the screens use (userId, nickname, avatar, phone), and that the access token saved
 * beside it reads back on its own.
 */
package vc.thinker.creeper_srv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import vc.thinker.creeper_srv.model.db.dao.User;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefsTest {

    @Test
    public void savedProfileReadsBackUnderTheNamesTheScreensRead() {
        Context context = RuntimeEnvironment.getApplication();
        // filled as the profile mapper fills it from api/scs/profile
        User profile = new User();
        profile.setUid(42L);
        profile.setName("Li");
        profile.setHeadImgPath("http://127.0.0.1/head.png");
        profile.setMobile("13800000000");
        profile.setSex(0);
        // The profile and the token are saved by separate calls, and the token is read back by its
        // own getter rather than from the loaded User.
        AppPrefs.saveUser(context, profile);
        AppPrefs.saveAccessToken(context, "token-1");

        // The same User class is written through one set of names and read through another, so
        // each assertion pairs a setter with a differently named getter; for example, setUid(42L)
        // must come back as getUserId() equal to 42.
        User user = AppPrefs.loadUser(context);
        assertEquals(Long.valueOf(42L), user.getUserId());
        assertEquals("Li", user.getNickname());
        assertEquals("http://127.0.0.1/head.png", user.getAvatar());
        assertEquals("13800000000", user.getPhone());
        assertEquals("token-1", AppPrefs.getAccessToken(context));
    }
}
