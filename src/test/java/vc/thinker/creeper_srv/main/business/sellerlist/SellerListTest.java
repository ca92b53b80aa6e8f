/*
 * Robolectric test of the seller list reached from the profile. It waits for two sellers and
 * checks that the frozen one shows its state icon and no arrow, while the normal one shows its
 * service count and arrow. It then checks that tapping the frozen row starts nothing, and that
 * tapping the normal one opens its goods list in browse mode with three goods and no select marks.
 */
package vc.thinker.creeper_srv.main.business.sellerlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.R;

/** The seller list with each seller's state; a normal seller's row opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class SellerListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void aFrozenSellerStaysShutANormalOneShowsItsGoodsOnce() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        Application app = AppHost.startProcess();
        AppHost.launch().findViewById(R.id.iv_user).performClick();
        AppHost.open(AppHost.nextStarted()).findViewById(R.id.layout_my_merchant).performClick();
        Activity sellers = AppHost.open(AppHost.nextStarted());
        RecyclerView rows = sellers.findViewById(R.id.rv_notice);
        // Three positions: the two sellers plus the adapter's last position.
        AppHost.await(() -> rows.getAdapter().getItemCount() == 3 && rows.findViewHolderForAdapterPosition(1) != null);
        View frozen = rows.findViewHolderForAdapterPosition(0).itemView;
        View normal = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("安心家政", text(frozen, R.id.tv_seller_name));
        assertEquals(View.VISIBLE, frozen.findViewById(R.id.iv_seller_state).getVisibility());
        assertEquals(View.GONE, frozen.findViewById(R.id.iv_more).getVisibility());
        assertEquals("鲜果工坊", text(normal, R.id.tv_seller_name));
        assertEquals("3个", text(normal, R.id.tv_service_count));
        assertEquals(View.GONE, normal.findViewById(R.id.iv_seller_state).getVisibility());
        assertEquals(View.VISIBLE, normal.findViewById(R.id.iv_more).getVisibility());

        frozen.performClick();
        // The application's shadow is queried directly; null means the frozen row started no
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        normal.performClick();
        Intent intent = AppHost.nextStarted();
        // The default of true makes the check fail if the extra is missing, so the goods list must
        // be opened explicitly out of selection mode.
        assertFalse(intent.getBooleanExtra("is_selection_mode", true));
        Activity goods = AppHost.open(intent);
        RecyclerView goodsRows = goods.findViewById(R.id.rv_notice);
        // More than three items means all three goods plus the last position.
        AppHost.await(() -> goodsRows.getAdapter().getItemCount() > 3);
        // while fewer than ten rows show, the list loads the page after its last row: nothing more here
        assertNull(AppHost.nextStartedIfAny());
        List<String> titles = new ArrayList<>();
        // Collects the three titles in list order, skipping the adapter's last position, and
        // checks that each row hides its select mark.
        for (int i = 0; i < goodsRows.getAdapter().getItemCount() - 1; i++) {
            View row = goodsRows.findViewHolderForAdapterPosition(i).itemView;
            titles.add(text(row, R.id.tv_title));
            assertEquals(View.GONE, row.findViewById(R.id.iv_select).getVisibility());
        }
        assertEquals("[有机蓝莓, 海南芒果, 进口车厘子]", titles.toString());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
