/*
 * Robolectric tests that start the app process and check which activity a launch opens. On a first
 * start it is the welcome pager; on later starts it is login, profile completion or home,
 * depending on the stored welcome flag and the signed-in account. The test backend is started once
 * for the class, and each test begins a fresh process through AppHost before launching.
 */
package vc.thinker.creeper_srv.main.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.home.HomeActivity;
import vc.thinker.creeper_srv.main.login.completeuserinfo.CompleteUserInfoActivity;
import vc.thinker.creeper_srv.main.welcome.WelcomeActivity;

/** MainActivity's routing on each launch, and the welcome pages of the first one. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void firstLaunchShowsFourWelcomePagesTheLastOpensLogin() throws Exception {
        AppHost.startProcess();
        Activity welcome = AppHost.launch();
        assertEquals(WelcomeActivity.class, welcome.getClass());
        ViewPager pager = welcome.findViewById(R.id.vp_welcome);
        assertEquals(4, pager.getAdapter().getCount());

        // Clicking the first page must start nothing. After jumping to index 3 without animation
        // and idling, every laid-out page that has a click listener is clicked, and that must
        // start LoginActivity.
        pager.getChildAt(0).performClick();
        assertEquals(null, AppHost.nextStartedIfAny());
        pager.setCurrentItem(3, false);
        AppHost.idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.hasOnClickListeners()) {
                page.performClick();
            }
        }
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterLaunchesGoToLoginHomeOrProfileCompletion() throws Exception {
        Application app = AppHost.startProcess();
        // Consuming the welcome flag makes this launch a later one, so with no login it opens
        // LoginActivity.
        AppPrefs.consumeWelcomeFlag(app);
        assertEquals(LoginActivity.class, AppHost.launch().getClass());

        // A fresh number logs in but lands on profile completion, while the backend's seeded phone
        // reaches home.
        AppHost.loginAs("13811112222");
        assertEquals(CompleteUserInfoActivity.class, AppHost.launch().getClass());

        AppHost.loginAs(State.SEEDED_PHONE);
        assertEquals(HomeActivity.class, AppHost.launch().getClass());

        // a token the server no longer knows: the profile load fails
        AppPrefs.saveAccessToken(app, "expired");
        // The stored token is kept, but the launch still falls back to LoginActivity.
        assertEquals(LoginActivity.class, AppHost.launch().getClass());
    }
}
