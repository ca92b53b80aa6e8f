/*
 * Starts the app process with an access token already saved, as at a relaunch, and checks what
 * runs with no screen shown. The message service connects to the broker and turns backend events
 * into EventBus events, stored rows and notifications. The process also records its first location
 * fix. Setup logs the phone in again, saves the token, clears the stored fixes, starts the
 * process, subscribes this test to EventBus and reports the process as being in the background.
 * Every messaging test then calls runStartedMessageService first, which waits until the service is
 * listening, so that no backend event is produced before the service can receive it.
 */
package vc.thinker.creeper_srv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.DaoMaster;
import vc.thinker.creeper_srv.model.db.dao.DevOpenHelper;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.service.base.MessageEvent;
import vc.thinker.creeper_srv.service.base.ChatMessageEvent;
import vc.thinker.creeper_srv.service.base.SystemMessageEvent;

/** The app's start with a stored token: its message service against the stand-in backend and broker, and its first location fix. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    /**
     * All tests share one staff phone; each setup gets a fresh token for it.
     */
    static final String PHONE = "13911110005";

    Application app;
    String token;
    /**
     * A copy-on-write list, because events arrive from other threads while the test thread polls
     * it.
     */
    final List<MessageEvent> events = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
        // Clears robolectric.bindRealServices so the property does not carry over to other classes
        // run in the same JVM.
        System.clearProperty("robolectric.bindRealServices");
    }

    @Before
    public void startAppWithStoredToken() {
        app = RuntimeEnvironment.getApplication();
        // The token must be saved before startProcess so that the process finds it as it starts.
        token = Backend.state().loginElsewhere(PHONE);
        AppPrefs.saveAccessToken(app, token);
        // The stored fixes are cleared before the process starts, so the location test sees only
        // the fix from this start.
        Backend.state().staff(PHONE).geo.clear();
        AppHost.startProcess();
        EventBus.getDefault().register(this);
        // no screen of the app is shown, and the device plays the new-task tone
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        // Registers the background process with the ActivityManager shadow so the app's foreground
        // check finds it.
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    @Subscribe
    public void onEvent(SystemMessageEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(ChatMessageEvent event) {
        events.add(event);
    }

    /** Waits until the message service the app started listens on its topics at the broker. */
    private void runStartedMessageService() {
        List<Intent> started = shadowOf(app).getAllStartedServices();
        // Takes the last service the process started, checks its action, and checks that the
        // package manager resolves it to MessageService.
        Intent intent = started.get(started.size() - 1);
        assertEquals("action.creeper.message.service", intent.getAction());
        assertEquals(MessageService.class.getName(), app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
        // The backend reports the phone as listening once the service has subscribed at the
        // broker.
        AppHost.await(() -> Backend.state().listening(PHONE));
    }

    private <T extends MessageEvent> T event(Class<T> type) {
        // Returns the first collected event of the requested type, or null; callers poll with
        // await until it is non-null.
        for (MessageEvent event : events) {
            if (type.isInstance(event)) {
                return type.cast(event);
            }
        }
        return null;
    }

    @Test
    public void newTaskNoticePostsOngoingNotificationAndHomeRefresh() {
        runStartedMessageService();
        // Calls the shop's workStartUsingGET and waits for the answer before the task is created.
        ApiProvider.getInstance().getShopApi(app).workStartUsingGET().toBlocking().first();
        Backend.state().createTask(PHONE, "想订一个蛋糕");

        AppHost.await(() -> event(SystemMessageEvent.class) != null);
        // The system event's message label must be 10000.
        assertEquals("10000", event(SystemMessageEvent.class).getMessage().getLabel());
        // The new-task notification is read by id 10; it must be ongoing, and its content intent
        // must carry action.new.task.message.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("action.new.task.message", shadowOf(notification.contentIntent).getSavedIntent().getAction());
    }

    @Test
    public void customerChatIsStoredAndNotified() {
        runStartedMessageService();
        Map<String, Object> task = Backend.state().createTask(PHONE, "想订一个蛋糕");
        Backend.state().customerSays((Long) task.get("id"), "还在吗");

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // the message is stored and its event posted, then the notification
        AppHost.await(() -> shadowOf(notifications).getNotification(11) != null);
        Long id = event(ChatMessageEvent.class).getMessage().getId();
        // Reads the row straight from msg_db through a new DaoMaster session instead of through
        // MessageRepository, so the check is on what was written to the file.
        MessageRecord stored = new DaoMaster(new DevOpenHelper(app, "msg_db", null).getReadableDatabase()).newSession()
                .getMessageDao().load(id);
        assertEquals("还在吗", stored.getSummary());
        // The task's channelId is stored as the row's content, and the notification's session_id
        // extra must equal it.
        assertEquals(String.valueOf(task.get("channelId")), stored.getContent());
        Notification notification = shadowOf(notifications).getNotification(11);
        assertEquals(stored.getContent(), shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("session_id"));
    }

    @Test
    public void ackedPublishIsSentUnackedFailsAfterTimeout() {
        runStartedMessageService();
        Map<String, Object> task = Backend.state().createTask(PHONE, "想订一个蛋糕");
        // The task is accepted before any message is sent on its channel.
        ApiProvider.getInstance().getTaskApi(app).acceptUsingGET((Long) task.get("id")).toBlocking().first();
        String channel = String.valueOf(task.get("channelId"));

        MessageRecord acked = outgoing("local-1");
        MessageRecord unacked = outgoing("local-2");
        // Fully qualified because Robolectric's ServiceController is also imported in this class.
        vc.thinker.creeper_srv.service.ServiceController.getInstance().sendDbMessage(app, acked, channel, token);
        // a token the server no longer knows: delivered to the broker, never acked
        vc.thinker.creeper_srv.service.ServiceController.getInstance().sendDbMessage(app, unacked, channel, "stale");

        // local-1, sent with a valid token, reaches channel 1 (acked).
        AppHost.await(() -> MessageRepository.getMessageByKey("local-1").getChannel() == 1);
        // Right after that, local-2 must not yet be 2, so the failure comes from a timeout and not
        // at once.
        assertNotEquals(Integer.valueOf(2), MessageRepository.getMessageByKey("local-2").getChannel());
        AppHost.await(() -> MessageRepository.getMessageByKey("local-2").getChannel() == 2);
        // When the timeout fails local-2, the acked local-1 stays at 1.
        assertEquals(Integer.valueOf(1), MessageRepository.getMessageByKey("local-1").getChannel());
    }

    @Test
    public void droppedConnectionAndNetworkBackReconnectOnce() throws Exception {
        runStartedMessageService();
        // Reads AppHost's private static services map to reach the live MessageService behind the
        // started intent.
        Map<String, ServiceController<MessageService>> services = ReflectionHelpers.getStaticField(AppHost.class, "services");
        MessageService service = services.get(MessageService.class.getName()).get();
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records each net-status broadcast; a broadcast with no status extra records 9.
                statuses.add(intent.getIntExtra("status", 9));
            }
        }, new IntentFilter("action.service.net.status"));
        MqttClient client = ReflectionHelpers.getField(service, "mqttClient");
        // Disconnects the real client first, so the reconnect has something to do.
        client.disconnect();

        // the network comes back and a screen starts the service while the reconnect after the drop is
        // under way: one attempt (status 0), on the same client, which succeeds
        service.connectionLost(new Exception("dropped"));
        ((NetworkMonitor) ReflectionHelpers.getField(service, "networkMonitor")).listener.onNetworkAvailable();
        // A third trigger: a start command with the same token while the reconnect is under way.
        service.onStartCommand(new Intent().putExtra("token", token), 0, 9);
        AppHost.await(() -> statuses.contains(1));
        // Of the three triggers, exactly one broadcast reports status 0, and the next line
        // requires the same client object to be kept.
        assertEquals(1, Collections.frequency(statuses, 0));
        assertSame(client, ReflectionHelpers.getField(service, "mqttClient"));
        assertTrue(client.isConnected());
    }

    /** A text message as the chat screen saves it before handing it to the service. */
    private static MessageRecord outgoing(String localId) {
        MessageRecord message = new MessageRecord();
        // Channel 0 is the unsent state and the local id goes in senderName; saveMessage returns
        // the stored record, which carries the row id.
        message.setPriority(1);
        message.setReadCount(0);
        message.setChannel(0);
        message.setSenderName(localId);
        message.setSummary("好的，马上为您下单");
        return MessageRepository.saveMessage(message);
    }

    @Test
    public void firstLocationFixReachesBackendGeoStore() {
        // Holds the backend's live list, so the await below sees fixes as they arrive.
        List<Map<String, Object>> geo = Backend.state().staff(PHONE).geo;
        // the stand-in location client's default fix: 39.915 N, 116.404 E
        AppHost.await(() -> !geo.isEmpty());
        // x holds the longitude and y the latitude.
        assertEquals(116.404, (Double) geo.get(0).get("x"), 1e-9);
        assertEquals(39.915, (Double) geo.get(0).get("y"), 1e-9);
    }
}
