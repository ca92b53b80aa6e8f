/*
 * Robolectric test of order management. It seeds a task and two unpaid orders through the
 * repositories, then opens the order screen from the profile. There it cancels the newer order
 * after confirming the dialog, finds it on the cancelled tab and checks its detail. It then opens
 * the same task's order list, checks that the cancelled row has no actions, and requests payment
 * on the older one. The helpers list and row find tab pages and rows by their data and return null
 * until these exist, so every lookup is wrapped in AppHost.await.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.repository2.OrderStatus;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.recycler.ListAdapter;

/** Order management in four tabs, an order's detail, and the orders of one task. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void cancelWithConfirmationRequestPaymentAndTheDetail() throws Exception {
        AppHost.loginAs(State.SEEDED_PHONE);
        Application app = AppHost.startProcess();
        Map<String, Object> offer = Backend.state().createTask(State.SEEDED_PHONE, "想买芒果", "2.5kg");
        Long taskId = (Long) offer.get("id");
        // The goods id comes from the goods SKU map inside the created task.
        Long goodsId = (Long) ((Map<?, ?>) offer.get("goodsSkuInfo")).get("goodsId");
        Long addressId = RepositoryFactory.createMemberRepository(app).getDefaultAddress(2001L).toBlocking().first().getOrderId();
        OrderRepository orders = RepositoryFactory.createOrderRepository(app);
        // Two identical orders for the same task, goods, spec and address, so only their order
        // numbers tell them apart.
        orders.createOrder(taskId, goodsId, "2.5kg", addressId).toBlocking().first();
        orders.createOrder(taskId, goodsId, "2.5kg", addressId).toBlocking().first();
        List<Order> unpaid = orders.findOrders(null, Direction.back, taskId, OrderStatus.unpaid).toBlocking().first().first;
        // Position 0 is taken as the newer order, so this relies on the unpaid list coming back
        // with the later order first.
        String newer = unpaid.get(0).getOrderNo();
        String older = unpaid.get(1).getOrderNo();

        AppHost.launch().findViewById(R.id.iv_user).performClick();
        AppHost.open(AppHost.nextStarted()).findViewById(R.id.layout_order_management).performClick();
        AppCompatActivity screen = (AppCompatActivity) AppHost.open(AppHost.nextStarted());
        ViewGroup tabs = screen.findViewById(R.id.view_pager_indicator);
        // The four tab labels are read from the indicator's first four children, in order.
        assertEquals("未支付 已支付 已完成 已取消", text(tabs.getChildAt(0)) + " " + text(tabs.getChildAt(1)) + " "
                + text(tabs.getChildAt(2)) + " " + text(tabs.getChildAt(3)));

        AppHost.await(() -> list(screen, OrderStatus.unpaid) != null);
        RecyclerView unpaidRows = list(screen, OrderStatus.unpaid);
        AppHost.await(() -> row(unpaidRows, older) != null);
        row(unpaidRows, newer).findViewById(R.id.tv_cancel).performClick();
        assertEquals("是否取消订单?", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        // Waits until the cancelled order has left the unpaid list while the older one is still
        // there.
        AppHost.await(() -> row(unpaidRows, newer) == null && row(unpaidRows, older) != null);

        // Taps the fourth tab, whose cancelled-orders page is then awaited.
        tabs.getChildAt(3).performClick();
        AppHost.await(() -> list(screen, OrderStatus.canceled) != null);
        RecyclerView cancelled = list(screen, OrderStatus.canceled);
        AppHost.await(() -> row(cancelled, newer) != null);
        row(cancelled, newer).performClick();
        Activity detail = AppHost.open(AppHost.nextStarted());
        AppHost.await(() -> text(detail.findViewById(R.id.tv_order_no)).equals(newer));
        assertEquals("已取消", text(detail.findViewById(R.id.tv_state)));
        assertEquals("￥39.90", text(detail.findViewById(R.id.tv_order_amount)));
        assertEquals("¥4.00", text(detail.findViewById(R.id.tv_service_anticipated_income)));
        // A cancelled order's detail shows no action area.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_action).getVisibility());

        // the orders of this task, as its chat's card opens them: the unpaid one asks for payment
        Navigator.openTaskOrderList(screen, taskId);
        Activity taskOrders = AppHost.open(AppHost.nextStarted());
        RecyclerView taskRows = taskOrders.findViewById(R.id.rv_notice);
        AppHost.await(() -> row(taskRows, older) != null && row(taskRows, newer) != null);
        assertEquals("已取消", text(row(taskRows, newer).findViewById(R.id.tv_state)));
        assertEquals(View.GONE, row(taskRows, newer).findViewById(R.id.layout_action).getVisibility());
        // The older order is still unpaid, so its row has a payment request button.
        row(taskRows, older).findViewById(R.id.tv_request_pay).performClick();
        AppHost.await(() -> "发送支付请求成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The list of the tab that shows orders in this state, or null while that page is not made. */
    private static RecyclerView list(AppCompatActivity screen, OrderStatus status) {
        // Takes the first fragment as the tab host and scans its child fragments. Each child must
        // have arguments, whose order_status is compared with the status's ordinal, and a page
        // counts only once its view exists.
        for (Fragment tab : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (tab.getArguments().getInt("order_status") == status.ordinal() && tab.getView() != null) {
                return tab.getView().findViewById(R.id.rv_notice);
            }
        }
        return null;
    }

    /** The row shown for this order number, or null. */
    private static View row(RecyclerView rows, String orderNo) {
        // Skips the adapter's last position and any position without a bound holder, and matches
        // by the adapter item's order number rather than by the shown text.
        for (int i = 0; i < rows.getAdapter().getItemCount() - 1; i++) {
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(i);
            if (holder != null && orderNo.equals(((Order) ((ListAdapter<?>) rows.getAdapter()).getItem(i)).getOrderNo())) {
                return holder.itemView;
            }
        }
        return null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
