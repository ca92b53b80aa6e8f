/*
 * Robolectric tests of the order screen a staff member opens from a task's chat. Each test seeds a
 * task on the backend and calls openOrdering to launch the app, open that task's chat and tap its
 * order button. It then drives the screens the order screen starts: the goods list, the address
 * list, the new address form and the area search. Because every screen is built on its own,
 * results are handed back with receiveResult by hand. After ordering, the test reads the task's
 * orders back through the order repository to check what was stored.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.State;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.main.business.address.AddressListActivity;
import vc.thinker.creeper_srv.main.business.goodslist.GoodsListActivity;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;

/** Placing an order for the customer from the task's chat. */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {

    /**
     * Set by openOrdering from the started process and used afterwards to build repositories, so
     * it is only valid once openOrdering has run in the same test.
     */
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void withNoServiceTheGoodsListComesFirstAndTheOrderTakesThePickedGoods() throws Exception {
        // A task with only a description and no spec, so the order screen starts with no service
        // chosen.
        Map<String, Object> task = Backend.state().createTask(State.SEEDED_PHONE, "想订一个蛋糕");
        Activity ordering = openOrdering(task);
        Intent goodsIntent = AppHost.nextStarted();
        // With no service, the order screen first starts the goods list, in selection mode.
        assertEquals(GoodsListActivity.class.getName(), goodsIntent.getComponent().getClassName());
        assertTrue(goodsIntent.getBooleanExtra("is_selection_mode", false));
        Activity goods = start(goodsIntent);
        RecyclerView rows = goods.findViewById(R.id.rv_notice);
        AppHost.await(() -> rows.getAdapter().getItemCount() > 2);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        String title = text(row, R.id.tv_title);
        row.performClick();
        // The goods screen's result code and intent are delivered to the order screen as if it had
        // returned, since the two screens were built separately.
        shadowOf(ordering).receiveResult(goodsIntent, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        AppHost.await(() -> title.equals(text(ordering, R.id.tv_service_name)));
        assertEquals("李女士", text(ordering, R.id.tv_service_contact_name));

        // the customer's task names no spec: the order is for the goods picked, at the price shown
        ordering.findViewById(R.id.tv_order).performClick();
        AppHost.await(ordering::isFinishing);
        // first() blocks for the first emission; its first field is the list of orders for this
        // task.
        List<Order> orders = RepositoryFactory.createOrderRepository(app)
                .findOrders(null, Direction.back, (Long) task.get("id"), null).toBlocking().first().first;
        assertEquals(1, orders.size());
        assertEquals(title, orders.get(0).getSpecification());
        // The price text must equal the stored total formatted with two decimals; for example, a
        // total of 39.9 gives ¥39.90.
        assertEquals(text(ordering, R.id.tv_service_price), String.format("¥%.2f", orders.get(0).getTotalPrice()));
    }

    @Test
    public void aNewAddressFromTheAreaSearchTakesTheOrder() throws Exception {
        // This task carries a spec, so the order screen fills in the service itself and the test
        // only waits for it.
        Map<String, Object> offer = Backend.state().createTask(State.SEEDED_PHONE, "想买车厘子", "1kg");
        Activity ordering = openOrdering(offer);
        AppHost.await(() -> "进口车厘子".equals(text(ordering, R.id.tv_service_name)));
        AppHost.await(() -> "李女士".equals(text(ordering, R.id.tv_service_contact_name)));

        // the service can be changed: the goods list opens with the current one ticked
        ordering.findViewById(R.id.tv_change_service).performClick();
        Activity goods = start(AppHost.nextStarted());
        RecyclerView goodsRows = goods.findViewById(R.id.rv_notice);
        AppHost.await(() -> goodsRows.getAdapter().getItemCount() > 3);
        // Position 2 is the current service's row, and its select mark is set.
        assertTrue(goodsRows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_select).isSelected());
        // Closed without a result, so the order keeps its service.
        goods.finish();

        ordering.findViewById(R.id.layout_service_contact_address).performClick();
        Intent listIntent = AppHost.nextStarted();
        assertEquals(AddressListActivity.class.getName(), listIntent.getComponent().getClassName());
        // Kept as a controller so the list can be paused while the form is on top and resumed
        // afterwards.
        ActivityController<?> listScreen = Robolectric.buildActivity(AddressListActivity.class, listIntent).setup();
        Activity list = listScreen.get();
        list.findViewById(R.id.tv_add_address).performClick();
        Activity form = start(AppHost.nextStarted());
        listScreen.pause();
        ((TextView) form.findViewById(R.id.et_name)).setText("赵先生");
        ((TextView) form.findViewById(R.id.et_mobile)).setText("1390000000");
        // A ten-digit mobile is rejected; with eleven digits, the next check is the missing
        // address.
        form.findViewById(R.id.tv_create).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_mobile)).setText("13900000009");
        form.findViewById(R.id.tv_create).performClick();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.tv_area).performClick();
        Intent areaIntent = AppHost.nextStarted();
        Activity area = start(areaIntent);
        ((TextView) area.findViewById(R.id.ssv_address)).setText("国贸大厦");
        RecyclerView areaRows = area.findViewById(R.id.rcv_area);
        AppHost.await(() -> areaRows.findViewHolderForAdapterPosition(0) != null);
        // The first search result is picked and its result is handed to the form by hand, after
        // which the area text must be filled.
        areaRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(form).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertFalse(text(form, R.id.tv_area).isEmpty());
        ((TextView) form.findViewById(R.id.et_detail)).setText("国贸大厦12层");
        form.findViewById(R.id.tv_create).performClick();
        AppHost.await(form::isFinishing);

        // back on the list, which refreshed on resume: the new address once, then picked
        listScreen.resume();
        RecyclerView rows = list.findViewById(R.id.rv_notice);
        AppHost.await(() -> rows.getAdapter().getItemCount() > 2);
        View picked = null;
        // The last adapter position is skipped, and assertNull fails if the new address appears
        // twice.
        for (int i = 0; i < rows.getAdapter().getItemCount() - 1; i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if ("赵先生".equals(text(row, R.id.tv_name))) {
                assertNull(picked);
                picked = row;
            }
        }
        picked.performClick();
        // Choosing the row sets the list's result, which is delivered to the order screen so its
        // contact mobile changes.
        shadowOf(ordering).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("13900000009", text(ordering, R.id.tv_service_contact_mobile));

        ordering.findViewById(R.id.tv_order).performClick();
        AppHost.await(ordering::isFinishing);
        List<Order> orders = RepositoryFactory.createOrderRepository(app)
                .findOrders(null, Direction.back, (Long) offer.get("id"), null).toBlocking().first().first;
        assertEquals(1, orders.size());
        // The stored remark holds the chosen address's contact name, and the specification holds
        // the service title.
        assertEquals("赵先生", orders.get(0).getRemark());
        assertEquals("进口车厘子", orders.get(0).getSpecification());
    }

    /** The staff member's later launch; the task's chat, then its panel's order button. */
    private Activity openOrdering(Map<String, Object> offer) throws Exception {
        // Logs in before the process starts, then opens the chat for the task's profile, looked up
        // by the task's id. The chat is built from the started intent, and its order button starts
        // the order screen, which is returned.
        AppHost.loginAs(State.SEEDED_PHONE);
        app = AppHost.startProcess();
        Activity home = AppHost.launch();
        Navigator.openChatting(home, RepositoryFactory.createTaskRepository(app)
                .getScsProfile((Long) offer.get("id")).toBlocking().first());
        start(AppHost.nextStarted()).findViewById(R.id.iv_order).performClick();
        return start(AppHost.nextStarted());
    }

    private static Activity start(Intent intent) throws Exception {
        // The activity class is loaded from the intent's component name, so any started screen can
        // be built; setup() takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    private static String text(Object in, int id) {
        // Accepts an Activity or a View; anything else fails the cast.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
