/*
 * Shows ConfirmDialog twice with one DialogAction that records its calls, clicking tv_yes on the
 * first and tv_no on the second. It checks that each click dismisses its dialog and that the
 * action heard onConfirm and then onCancel, each once.
 */
package vc.thinker.creeper_srv.base.widget;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import vc.thinker.creeper_srv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    @Test
    public void yesConfirmsAndNoCancels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        DialogAction action = new DialogAction() {
            @Override
            public void onConfirm() {
                calls.add("confirm");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }
        };

        // A fresh dialog is used for each button, since tv_yes has already dismissed the first
        // one.
        ConfirmDialog first = new ConfirmDialog(activity, "是否取消订单?", action);
        first.show();
        first.findViewById(R.id.tv_yes).performClick();
        assertFalse(first.isShowing());

        ConfirmDialog second = new ConfirmDialog(activity, "是否取消订单?", action);
        second.show();
        second.findViewById(R.id.tv_no).performClick();
        assertFalse(second.isShowing());

        // The exact list shows that each button called only its own method, exactly once, in click
        // order.
        assertEquals(Arrays.asList("confirm", "cancel"), calls);
    }
}
