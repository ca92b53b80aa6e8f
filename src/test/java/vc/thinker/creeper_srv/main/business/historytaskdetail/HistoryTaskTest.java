/*
 * Robolectric test that walks from home through the profile to the history task list, finds the
 * finished task by its description, and opens its detail. From the detail it checks the seller,
 * customer, summary and order count. It then opens the task's order list and checks its rows, and
 * finally follows the action-bar button to the chat, which must be marked read-only. Each new
 * screen comes from the intent the previous tap started, so the taps must run in this order.
 */
package vc.thinker.creeper_srv.main.business.historytaskdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.chatting.ChattingActivity;

/** History tasks; a history task's detail opens its orders and its chat read-only. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTaskTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void theFinishedTasksDetailLeadsToItsOrdersAndItsChat() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        AppHost.startProcess();
        AppHost.launch().findViewById(R.id.iv_user).performClick();
        AppHost.open(AppHost.nextStarted()).findViewById(R.id.layout_history_task).performClick();
        Activity history = AppHost.open(AppHost.nextStarted());
        RecyclerView rows = history.findViewById(R.id.rv_notice);
        AppHost.await(() -> rows.findViewHolderForAdapterPosition(0) != null && rows.getAdapter().getItemCount() > 1);
        View done = null;
        // The loop stops one short of the item count, so the adapter's last position is never read
        // as a task row. If several rows match, the last one wins; if none does, done stays null
        // and the state check below fails.
        for (int i = 0; i < rows.getAdapter().getItemCount() - 1; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.tv_task_desc).equals("想买点水果送人")) {
                done = row;
            }
        }
        assertEquals("已完成", text(done, R.id.tv_task_state));
        done.performClick();
        Activity detail = AppHost.open(AppHost.nextStarted());
        // The decor view is passed because the text helper searches a View, not an Activity.
        assertEquals("鲜果工坊", text(detail.getWindow().getDecorView(), R.id.tv_seller_name));
        // the customer, from the cache or looked up
        AppHost.await(() -> "李女士".equals(text(detail.getWindow().getDecorView(), R.id.tv_service_contact_name)));
        assertEquals("想买点水果送人", text(detail.getWindow().getDecorView(), R.id.tv_summary));
        assertEquals("2单", text(detail.getWindow().getDecorView(), R.id.tv_service_order_count));

        detail.findViewById(R.id.layout_service_order_count).performClick();
        Activity orders = AppHost.open(AppHost.nextStarted());
        RecyclerView orderRows = orders.findViewById(R.id.rv_notice);
        AppHost.await(() -> orderRows.getAdapter().getItemCount() > 1 && orderRows.findViewHolderForAdapterPosition(1) != null);
        // Three positions: the two orders the count above reports, plus the adapter's last
        // position.
        assertEquals(3, orderRows.getAdapter().getItemCount());
        assertEquals("进口车厘子", text(orderRows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
        assertEquals("已完成", text(orderRows.findViewHolderForAdapterPosition(1).itemView, R.id.tv_state));

        detail.findViewById(R.id.tv_action_bar_right).performClick();
        Intent chatIntent = AppHost.nextStarted();
        assertTrue(chatIntent.getBooleanExtra("readonly", false));
        // Built from the captured intent, so the chat sees the same readonly extra asserted above.
        Activity chat = Robolectric.buildActivity(ChattingActivity.class, chatIntent).setup().get();
        assertEquals("聊天记录", text(chat.getWindow().getDecorView(), R.id.tv_action_bar_title));
        // The view_bar view must not be shown in read-only mode.
        assertFalse(chat.findViewById(R.id.view_bar).isShown());
    }

    private static String text(View in, int id) {
        return ((TextView) in.findViewById(id)).getText().toString();
    }
}
