/*
 * Calls every public open* method of Navigator by reflection, catches the Intent each one starts,
 * and builds that activity to check that it inflates content. Before the loop it logs in as the
 * seeded staff member and starts the process. It then gathers one of each record the openers take:
 * a task created for the seeded phone, the first system message, a freshly applied cash
 * withdrawal, and a completed order's number. The final count pins how many openers exist, so
 * adding or removing one means changing that number.
 */
package vc.thinker.creeper_srv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.repository2.OrderStatus;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;

/** Every activity Navigator opens starts with the extras Navigator gives it and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void everyOpenerStartsItsScreen() throws Exception {
        AppHost.loginAs(backend.State.SEEDED_PHONE);
        Application app = AppHost.startProcess();
        // The id the backend returns is read back through the app's own task repository, giving a
        // TaskRecord in the form the app maps it.
        Map<String, Object> offer = Backend.state().createTask(backend.State.SEEDED_PHONE, "想订一个蛋糕");
        TaskRecord task = RepositoryFactory.createTaskRepository(app).getScsProfile((Long) offer.get("id")).toBlocking().first();
        Object notice = RepositoryFactory.createNoticeRepository(app).loadSysMessages(null, Direction.back, null)
                .toBlocking().first().first.get(0);
        // A withdrawal is applied for first so that the cash list below has an entry; get(0)
        // throws on an empty list.
        RepositoryFactory.createWealthRepository(app).applyCash("chinabank", "6222000011112222", "张三", 0.01f, "").toBlocking().first();
        Object deposit = RepositoryFactory.createWealthRepository(app).listCash(null, Direction.back, null)
                .toBlocking().first().first.get(0);
        // The first completed order is used only for its number; an empty result throws here
        // before any opener runs.
        String orderNo = RepositoryFactory.createOrderRepository(app).findOrders(null, Direction.back, null, OrderStatus.completed)
                .toBlocking().first().first.get(0).getOrderNo();
        // One bare activity serves as the Context argument for every opener, so its shadow records
        // the intents they start.
        Activity host = Robolectric.setupActivity(Activity.class);

        int opened = 0;
        for (Method opener : Navigator.class.getDeclaredMethods()) {
            // Only public methods whose names begin with open are called and counted; every other
            // declared method is skipped.
            if (!Modifier.isPublic(opener.getModifiers()) || !opener.getName().startsWith("open")) {
                continue;
            }
            Class<?>[] types = opener.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Class<?> type = types[i];
                // Each parameter is filled by its type, and the first match wins. Any Context gets
                // the host and TaskRecord gets the task; the notice and deposit types are matched
                // by instance checks. Long gets 2001, and String gets the order number for
                // openOrderDetail and an image URL otherwise. Then come fixed double, float and
                // int values, and Boolean.FALSE for anything left. For example,
                // openOrderDetail(Context, String) receives (host, orderNo).
                args[i] = Context.class.isAssignableFrom(type) ? host
                        : type == TaskRecord.class ? task
                        : type.isInstance(notice) ? notice
                        : type.isInstance(deposit) ? deposit
                        : type == Long.class ? Long.valueOf(2001)
                        : type == String.class && opener.getName().equals("openOrderDetail") ? orderNo
                        : type == String.class ? "http://127.0.0.1:18080/img/jdx_code.jpg"
                        : type == double.class ? 116.404 : type == float.class ? 100f
                        : type == int.class ? 0 : Boolean.FALSE;
            }
            // Openers are invoked with a null receiver, as static methods.
            opener.invoke(null, args);
            // An opener that starts its screen from the application context leaves the intent on
            // the application's shadow instead, so that shadow is checked when the host's has
            // none.
            Intent intent = shadowOf(host).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opener.getName(), intent);
            // The class named in the intent's component is built with that same intent, so the
            // activity starts with the extras the opener put in.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            AppHost.idle();
            ViewGroup content = screen.findViewById(android.R.id.content);
            // An empty android.R.id.content means the activity never set a layout, and the message
            // names the opener and the screen.
            assertTrue(opener.getName() + " shows " + screen.getClass().getSimpleName(), content.getChildCount() > 0);
            opened++;
        }
        // The number of public open* methods that must each start a screen; it changes whenever
        // Navigator gains or loses one.
        assertEquals(37, opened);
    }
}
