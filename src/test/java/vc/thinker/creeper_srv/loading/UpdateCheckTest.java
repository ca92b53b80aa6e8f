/*
 * As the seeded staff member, goes from the home screen to the profile and opens the wallet twice.
 * The first time the backend forces every api/ answer to 302, and the second time to 301. The
 * first must show a ConfirmDialog and the second a MessageDialog, each with the expected texts.
 * Accepting either must lead to the toast asserted after it.
 */
package vc.thinker.creeper_srv.loading;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ConfirmDialog;
import vc.thinker.creeper_srv.base.widget.MessageDialog;

/**
 * A screen's request answered 302 offers an update, 301 demands one; either way the update check runs,
 * and the Pgyer stand-in answers that there is none.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend once all the tests here have run.
        Backend.stop();
    }

    /** Opens the wallet from the profile while the backend answers every api/ request with this status. */
    static Dialog walletAnswered(Activity profile, int status, Class<? extends Dialog> dialog) throws Exception {
        // The forced status applies to every api/ request while it is set, so it is cleared in
        // finally even if the wait fails.
        Backend.state().forcedStatus = status;
        try {
            profile.findViewById(R.id.layout_wallet).performClick();
            // The click only records the started intent; opening it builds the wallet activity,
            // whose request receives the forced status.
            AppHost.open(AppHost.nextStarted());
            // Waits until the latest dialog is the wanted class and is showing, so a dialog of
            // another type left from earlier does not count.
            AppHost.await(() -> dialog.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
            return ShadowDialog.getLatestDialog();
        } finally {
            Backend.state().forcedStatus = null;
        }
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anUpdateAskedForByTheBackendIsCheckedWithPgyer() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        AppHost.startProcess();
        Activity home = AppHost.launch();
        home.findViewById(R.id.iv_user).performClick();
        Activity profile = AppHost.open(AppHost.nextStarted());

        Dialog optional = walletAnswered(profile, 302, ConfirmDialog.class);
        // The title and the button text are joined with a space and checked in one assertion.
        assertEquals("app版本不支持该功能, 是否马上更新? 升级", text(optional, R.id.tv_title) + " " + text(optional, R.id.tv_yes));
        optional.findViewById(R.id.tv_yes).performClick();
        AppHost.await(() -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // The toasts are reset so that the second wait cannot pass on the first flow's toast.
        ShadowToast.reset();
        Dialog forced = walletAnswered(profile, 301, MessageDialog.class);
        assertEquals("您必须更新应用才能继续使用, 是否马上更新?", text(forced, R.id.tv_title));
        // The MessageDialog is accepted through tv_ok, where the ConfirmDialog used tv_yes.
        forced.findViewById(R.id.tv_ok).performClick();
        AppHost.await(() -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
