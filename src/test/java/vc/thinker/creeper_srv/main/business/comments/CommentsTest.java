/*
 * Robolectric test of the staff member's review list. It logs in as the seeded staff phone and
 * goes from home through the profile screen to the reviews screen. Once the list has loaded, it
 * checks the first row's seller, text, reviewer, order number prefix and score, and that all five
 * star views are selected.
 */
package vc.thinker.creeper_srv.main.business.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.R;

/** My reviews: each with its seller, customer, order, text and five stars. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the class, before any test logs in or launches the app.
        AppHost.startBackend();
    }

    @Test
    public void theCustomersReviewShowsWithItsScore() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        AppHost.startProcess();
        AppHost.launch().findViewById(R.id.iv_user).performClick();
        AppHost.open(AppHost.nextStarted()).findViewById(R.id.layout_my_comments).performClick();
        Activity reviews = AppHost.open(AppHost.nextStarted());
        RecyclerView rows = reviews.findViewById(R.id.rv_notice);
        // The test waits both for a count above 1 and for a bound holder at position 0, so the
        // first row is laid out before it is read.
        AppHost.await(() -> rows.findViewHolderForAdapterPosition(0) != null && rows.getAdapter().getItemCount() > 1);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("鲜果工坊", text(row, R.id.tv_seller_name));
        assertEquals("送货很快，果子新鲜。", text(row, R.id.tv_content));
        assertEquals("评价人: 李女士", text(row, R.id.tv_user));
        // Only the prefix is fixed; the rest of the order number is not checked.
        assertTrue(text(row, R.id.tv_order_no).startsWith("订单号: WM"));
        assertEquals("5.0", text(row, R.id.tv_score));
        for (int star : new int[] {R.id.iv_star_0, R.id.iv_star_1, R.id.iv_star_2, R.id.iv_star_3, R.id.iv_star_4}) {
            assertTrue(row.findViewById(star).isSelected());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
