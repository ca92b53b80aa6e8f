/*
 * Launches the app end to end under Robolectric and prints where it lands. The backend starts once
 * for the class, and a logged-in phone is optionally taken from a system property. The process
 * then starts and its launcher activity is followed to the screen reached, whose visible texts are
 * printed by a recursive walk of the view tree.
 */
package vc.thinker.creeper_srv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: the stand-in backend and broker run, the app starts under Robolectric from its
 * launcher activity, every screen it opens is followed, and the screen reached is printed with its
 * visible texts. Run with {@code mvn -B test -Dtest=AppStart}: the first launch. With
 * {@code -Dapp.phone=13800000000} it is a later launch of a staff member who logged in before.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void start() throws Exception {
        // With no app.phone property nothing is seeded, so the launch runs as a first one; when it
        // is set, loginAs runs before startProcess.
        String phone = System.getProperty("app.phone");
        if (phone != null) {
            AppHost.loginAs(phone);
        }
        AppHost.startProcess();
        Activity screen = AppHost.launch();
        System.out.println("Screen reached: " + screen.getClass().getName());
        printTexts(screen.getWindow().getDecorView());
    }

    static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden view cuts off
        // its whole subtree.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text print nothing, so blank labels and empty fields leave no
        // lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
