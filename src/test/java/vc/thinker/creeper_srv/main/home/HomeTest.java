/*
 * Launches the app through MainActivity's launcher intent, follows it to HomeActivity and checks
 * what the home screen does against the in-process Backend. The tests cover the online trigger
 * with its location fixes, the task list driven by pushes, pulls and paging, answering offers,
 * returning and finishing tasks, notifications while in the background, the row map, the network
 * notice and a login elsewhere. openHome must run first in every test: it sets app and home, which
 * list(), row() and the other helpers read, and it registers the test instance on EventBus so
 * onEvent collects each LocationInfo. The backend runs once per class and keeps its state, so each
 * test uses its own phone number and its tasks don't mix.
 */
package vc.thinker.creeper_srv.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Process;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import com.baidu.mapapi.model.LatLng;

import backend.Backend;
import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.MainActivity;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.audio.SensorSoundPlayer;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.lbs.CusMapView;
import vc.thinker.creeper_srv.lbs.LocationInfo;
import vc.thinker.creeper_srv.main.chatting.ChattingActivity;
import vc.thinker.creeper_srv.main.login.LoginActivity;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.SellerCsEditVO;

/** The home screen's jobs, from the app's start against the stand-in backend and broker. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    Application app;
    /**
     * Controller of the home screen, kept so tests can pause, stop, recreate or feed it a new
     * intent.
     */
    ActivityController<HomeActivity> home;
    /**
     * Filled by onEvent and cleared or counted by the trigger test; a CopyOnWriteArrayList lets
     * events be added while the test reads the list.
     */
    final List<LocationInfo> fixes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startBackend() throws Exception {
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        Backend.stop();
        // The property is cleared with the backend, so later test classes don't inherit it.
        System.clearProperty("robolectric.bindRealServices");
    }

    /** A staff member with a complete profile, working or not on the backend, launches the app and reaches home. */
    private HomeActivity openHome(String phone, boolean working) throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppHost.loginAs(phone);
        // The profile is completed first (name, sex, head image), so the start routes to home.
        SellerCsEditVO profile = new SellerCsEditVO();
        profile.setName("赵客服");
        profile.setSex(1);
        profile.setHeadImgPath("http://127.0.0.1:18080/img/staff.jpg");
        ApiProvider.getInstance().getShopApi(app).updateInfoUsingPOST(profile).toBlocking().first();
        if (working) {
            // Work is started on the backend before launch, so home must show that stored status
            // rather than set it.
            ApiProvider.getInstance().getShopApi(app).workStartUsingGET().toBlocking().first();
        }
        AppHost.startProcess();
        // Registered before launch, so a fix posted during start-up is caught too; a JUnit test
        // instance is new per test, so this runs once per instance.
        EventBus.getDefault().register(this);
        // Launching MainActivity with the package's launcher intent only records the next intent;
        // the assert checks that it leads to home.
        Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent next = AppHost.nextStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // home shows the status the backend holds and its first page, and the message service listens
        TriggerView trigger = home.get().findViewById(R.id.trv_trigger);
        Object fragment = ReflectionHelpers.getField(home.get(), "homeFragment");
        // Ready once the trigger matches the backend's status, the phone is listening, and the
        // fragment's pendingRequests counter is back to 0, meaning the first page has loaded.
        AppHost.await(() -> trigger.isOnline() == working && Backend.state().listening(phone)
                && ReflectionHelpers.<AtomicInteger>getField(fragment, "pendingRequests").get() == 0);
        return home.get();
    }

    @Subscribe
    public void onEvent(LocationInfo fix) {
        fixes.add(fix);
    }

    private boolean working() {
        // Asks the backend over the API, so the test sees the stored status rather than the
        // screen's.
        return ApiProvider.getInstance().getShopApi(app).isWorkUsingGET().toBlocking().first().getItem();
    }

    private RecyclerView list() {
        return home.get().findViewById(R.id.rv_notice);
    }

    /** Task rows shown (the adapter's last row is its footer). */
    private int rows() {
        // 0 means only the footer is left.
        return list().getAdapter().getItemCount() - 1;
    }

    /** The row at i, laid out as on a phone screen. */
    private View row(int i) {
        RecyclerView list = list();
        AppHost.idle();
        // Measured and laid out at 1080 by 1920 on every call, so rows exist after each data
        // change without a real window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The row of the task whose customer wrote this request. */
    private View row(String request) {
        // Linear search by task description; null when no row matches.
        for (int i = 0; i < rows(); i++) {
            if (request.equals(text(row(i), R.id.tv_task_desc))) {
                return row(i);
            }
        }
        return null;
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private String dialogTitle() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has appeared yet or it has no title view.
        TextView title = dialog == null ? null : dialog.findViewById(R.id.tv_title);
        return title == null ? null : title.getText().toString();
    }

    private void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private void setInBackground(boolean background) {
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        // Only the importance differs, and the app reads its foreground state from this process
        // list.
        process.importance = background ? RunningAppProcessInfo.IMPORTANCE_BACKGROUND : RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    private TaskRecord openedChatTask() throws InterruptedException {
        Intent chat = AppHost.nextStarted();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat receives the task as the "task_entity" parcelable.
        return chat.getParcelableExtra("task_entity");
    }

    private Long id(Map<String, Object> task) {
        return (Long) task.get("id");
    }

    private void pull() {
        View layout = home.get().findViewById(R.id.contentView);
        // Down at y 10, moves to 300 and 600, then up at 600, all at x 100 and time 0, a downward
        // pull on the content layout.
        for (float[] step : new float[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 300},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            MotionEvent event = MotionEvent.obtain(0, 0, (int) step[0], 100, step[1], 0);
            layout.dispatchTouchEvent(event);
            // Each event is recycled once it has been dispatched.
            event.recycle();
        }
        // 500 ms lets the refresh that the pull starts run.
        idleFor(Duration.ofMillis(500));
    }

    @Test
    public void triggerGoesOnlineAndOffline() throws Exception {
        String phone = "13911120001";
        HomeActivity screen = openHome(phone, true);
        TriggerView trigger = screen.findViewById(R.id.trv_trigger);
        TextView footer = screen.findViewById(R.id.tv_response);
        // home opens with the status the backend holds, without the footer
        assertTrue(trigger.isOnline());
        assertEquals(View.GONE, footer.getVisibility());

        trigger.performClick();
        AppHost.await(() -> !trigger.isOnline());
        assertFalse(working());
        // Going offline shows the footer text at once.
        assertEquals("亲爱的, 您已下线", footer.getText().toString());
        assertEquals(View.VISIBLE, footer.getVisibility());
        // the trigger springs to its offline face
        idleFor(Duration.ofSeconds(2));
        assertEquals(1f, screen.findViewById(R.id.iv).getAlpha(), 0.01f);
        assertEquals(0f, screen.findViewById(R.id.iv2).getAlpha(), 0.01f);
        assertEquals(View.GONE, footer.getVisibility());
        // offline, no location is taken
        fixes.clear();
        // Eleven minutes offline, longer than the ten-minute period, bring no fix.
        idleFor(Duration.ofMinutes(11));
        assertTrue(fixes.isEmpty());

        trigger.performClick();
        AppHost.await(() -> trigger.isOnline());
        assertTrue(working());
        assertEquals("亲爱的, 您已上线", footer.getText().toString());
        idleFor(Duration.ofSeconds(2));
        assertEquals(0f, screen.findViewById(R.id.iv).getAlpha(), 0.01f);
        assertEquals(1f, screen.findViewById(R.id.iv2).getAlpha(), 0.01f);
        // online, the location is taken at once and every ten minutes
        assertEquals(1, fixes.size());
        idleFor(Duration.ofMinutes(10));
        assertEquals(2, fixes.size());

        // the device is turned: the retained home gets a new view, whose footer hides as well
        home.recreate();
        TriggerView turned = home.get().findViewById(R.id.trv_trigger);
        TextView turnedFooter = home.get().findViewById(R.id.tv_response);
        AppHost.await(turned::isOnline);
        turned.performClick();
        AppHost.await(() -> !turned.isOnline());
        assertEquals(View.VISIBLE, turnedFooter.getVisibility());
        idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, turnedFooter.getVisibility());
    }

    @Test
    public void taskListFollowsPushesAndPull() throws Exception {
        String phone = "13911120002";
        HomeActivity screen = openHome(phone, true);
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_no_data).getVisibility());

        // 10000: a new task is offered
        Map<String, Object> first = Backend.state().createTask(phone, "想订一个蛋糕");
        AppHost.await(() -> rows() == 1);
        assertEquals(View.GONE, screen.findViewById(R.id.layout_no_data).getVisibility());
        assertEquals("新任务", text(row(0), R.id.tv_task_state));
        // the customer, looked up after the row was bound, shows on it
        AppHost.await(() -> "李女士".equals(text(row(0), R.id.tv_nickname)));

        // accepted elsewhere, no push: pulling the list down shows it working
        ApiProvider.getInstance().getTaskApi(app).acceptUsingGET(id(first)).toBlocking().first();
        pull();
        AppHost.await(() -> "进行中".equals(text(row(0), R.id.tv_task_state)));

        // 10001: an offer taken back
        Map<String, Object> second = Backend.state().createTask(phone, "想买束花");
        AppHost.await(() -> rows() == 2);
        Backend.state().takeBack(id(second));
        AppHost.await(() -> rows() == 1);

        // 10003: a working task pulled back
        Backend.state().takeBack(id(first));
        // Taking back a working task removes its row and also shows the take-back dialog.
        AppHost.await(() -> rows() == 0 && "任务被平台客服拉回".equals(dialogTitle()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_no_data).getVisibility());

        // 10002: a new system message shows the dot
        assertEquals(View.GONE, screen.findViewById(R.id.v_msg_dot).getVisibility());
        Backend.state().notice("服务升级", "今晚十点升级");
        AppHost.await(() -> screen.findViewById(R.id.v_msg_dot).getVisibility() == View.VISIBLE);
    }

    @Test
    public void scrollingToTheEndShowsTheNextPage() throws Exception {
        String phone = "13911120010";
        Set<Long> open = new HashSet<>();
        for (int i = 1; i <= 13; i++) {
            // Thirteen tasks, three more than the first page of 10.
            open.add(id(Backend.state().createTask(phone, "第" + i + "个任务")));
        }
        openHome(phone, true);
        assertEquals(10, rows());

        // Scrolling to the footer's position asks for the next page.
        list().smoothScrollToPosition(rows());
        AppHost.await(() -> rows() == 13);
        Set<Long> shown = new HashSet<>();
        for (int i = 0; i < rows(); i++) {
            shown.add(((LoadMoreAdapter<TaskRecord>) list().getAdapter()).getItem(i).getTaskId());
        }
        // With 13 rows, equal sets also rule out a duplicated or missing task.
        assertEquals(open, shown);
    }

    @Test
    public void anAcceptTheBackendRefusesShowsItsReasonAndKeepsTheRow() throws Exception {
        String phone = "13911120011";
        openHome(phone, true);
        Map<String, Object> task = Backend.state().createTask(phone, "想买束花");
        AppHost.await(() -> rows() == 1);
        // the platform withdraws the offer, and no push comes
        synchronized (Backend.state()) {
            task.remove("csId");
        }
        row(0).findViewById(R.id.iv_accept).performClick();
        // The app shows the refusal as a toast, keeps the row and starts nothing.
        AppHost.await(() -> "任务已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, rows());
        assertNull(AppHost.nextStartedIfAny());
    }

    @Test
    public void newTaskRingsInBackgroundAndAcceptOpensChat() throws Exception {
        String phone = "13911120003";
        openHome(phone, true);
        // the staff member leaves the app
        home.pause().stop();
        setInBackground(true);
        // Makes a descriptor source read as "at" followed by its offset, so the player's data
        // source shows the offset the app passed.
        DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
        Map<String, Object> task = Backend.state().createTask(phone, "想订一个蛋糕");

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A new task while in the background posts notification 10 as an ongoing event and starts
        // the tone looping.
        AppHost.await(() -> shadowOf(notifications).getNotification(10) != null);
        Notification notification = shadowOf(notifications).getNotification(10);
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        MediaPlayer tone = ReflectionHelpers.getField(SensorSoundPlayer.getInstance(app), "mediaPlayer");
        AppHost.await(() -> shadowOf(tone).getState() == ShadowMediaPlayer.State.STARTED);
        assertTrue(tone.isLooping());
        // it plays the tone's own bytes, at their place in the package
        long offset = app.getAssets().openFd("new_task_tone.mp3").getStartOffset();
        assertEquals(DataSource.toDataSource("at " + offset), shadowOf(tone).getDataSource());
        // Reset so later tests get ordinary data sources.
        DataSource.reset();

        // tapping the notification brings home back: the tone stops, the notification goes
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        setInBackground(false);
        // The saved intent is delivered as a new intent before the stopped home restarts and
        // resumes, as on a tap.
        home.newIntent(open).restart().start().resume();
        AppHost.await(() -> rows() == 1);
        assertNull(shadowOf(notifications).getNotification(10));
        assertFalse(tone.isPlaying());

        // the offer waits a minute before its countdown shows; accepting opens the chat with it
        View offer = row(0);
        // Just after the offer arrives, its countdown is still hidden.
        assertEquals(View.INVISIBLE, offer.findViewById(R.id.tv_accept_countdown).getVisibility());
        offer.findViewById(R.id.iv_accept).performClick();
        assertEquals(id(task), openedChatTask().getTaskId());
        // Accepting sets the backend task's status to 30.
        assertEquals(30, task.get("status"));
    }

    @Test
    public void offerIsRejectedByTapOrAtCountdownEnd() throws Exception {
        String phone = "13911120004";
        openHome(phone, true);
        Map<String, Object> refused = Backend.state().createTask(phone, "想买束花");
        Map<String, Object> late = Backend.state().createTask(phone, "想修水管");
        // offered 108 s ago: twelve seconds are left of its two minutes, counted down on its row
        late.put("lastStartWaitTime", System.currentTimeMillis() - 108000);
        AppHost.await(() -> rows() == 2);
        AppHost.await(() -> {
            TextView countdown = row("想修水管").findViewById(R.id.tv_accept_countdown);
            // Waits until the row shows a single digit from 1 to 5 followed by S, so the countdown
            // is visible and running down.
            return countdown.getVisibility() == View.VISIBLE && countdown.getText().toString().matches("[1-5]S");
        });

        AppHost.await(() -> rows() == 1);
        // At the end of the countdown the row goes and the backend clears the late task's csId,
        // while the other offer keeps its own.
        assertNull(late.get("csId"));
        assertTrue(refused.containsKey("csId"));

        row("想买束花").findViewById(R.id.iv_reject).performClick();
        AppHost.await(() -> rows() == 0);
        assertNull(refused.get("csId"));
    }

    @Test
    public void workingTaskIsReturnedOrFinishedAfterConfirmation() throws Exception {
        String phone = "13911120005";
        Map<String, Object> returned = Backend.state().createTask(phone, "想买束花");
        Map<String, Object> finished = Backend.state().createTask(phone, "想修水管");
        AppHost.loginAs(phone);
        for (Map<String, Object> task : List.of(returned, finished)) {
            // Both are accepted before launch, so home lists both as working tasks.
            ApiProvider.getInstance().getTaskApi(RuntimeEnvironment.getApplication()).acceptUsingGET(id(task)).toBlocking().first();
        }
        openHome(phone, true);
        AppHost.await(() -> rows() == 2);

        // tapping a working task opens its chat
        row("想买束花").performClick();
        assertEquals(id(returned), openedChatTask().getTaskId());

        // iv_select is tapped before each action button on the row.
        row("想买束花").findViewById(R.id.iv_select).performClick();
        row("想买束花").findViewById(R.id.iv_return).performClick();
        assertEquals("确定要转回到平台？", dialogTitle());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        AppHost.await(() -> rows() == 1);
        // Returning marks the task scsInvalid and records a store_switch operation.
        assertEquals(true, returned.get("scsInvalid"));
        assertEquals("store_switch", ((Map<?, ?>) returned.get("lastOperation")).get("operationType"));

        row("想修水管").findViewById(R.id.iv_select).performClick();
        row("想修水管").findViewById(R.id.iv_finish).performClick();
        assertEquals("确定完成任务？", dialogTitle());
        // a second thought: nothing changes
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        AppHost.idle();
        assertEquals(false, finished.get("scsInvalid"));
        // The same row's finish button brings the dialog up again, and yes removes it with a
        // store_complete operation.
        row("想修水管").findViewById(R.id.iv_finish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        AppHost.await(() -> rows() == 0);
        assertEquals("store_complete", ((Map<?, ?>) finished.get("lastOperation")).get("operationType"));
    }

    @Test
    public void aTaskWithoutAnOperationIsListedAndATapOpensNothing() throws Exception {
        String phone = "13911120012";
        Map<String, Object> task = Backend.state().createTask(phone, "想修水管");
        AppHost.loginAs(phone);
        ApiProvider.getInstance().getTaskApi(RuntimeEnvironment.getApplication()).acceptUsingGET(id(task)).toBlocking().first();
        // the server names no last operation: the app gives the task no priority
        synchronized (Backend.state()) {
            // Removed under the State monitor, like the other direct edits of task maps.
            task.remove("lastOperation");
        }
        openHome(phone, true);
        assertEquals(1, rows());
        row(0).performClick();
        // Listed, but a tap starts no activity.
        assertNull(AppHost.nextStartedIfAny());
    }

    @Test
    public void chatNotificationOpensItsTask() throws Exception {
        String phone = "13911120006";
        openHome(phone, true);
        Map<String, Object> task = Backend.state().createTask(phone, "想订一个蛋糕");
        AppHost.await(() -> rows() == 1);
        row(0).findViewById(R.id.iv_accept).performClick();
        openedChatTask();
        // the staff member leaves the app; the customer writes
        home.pause().stop();
        setInBackground(true);
        Backend.state().customerSays(id(task), "还在吗");
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // A customer message while the app is in the background posts notification 11.
        AppHost.await(() -> shadowOf(notifications).getNotification(11) != null);

        Intent open = shadowOf(shadowOf(notifications).getNotification(11).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        setInBackground(false);
        // Delivered the same way as the new-task notification, the intent leads home straight on
        // into the task's chat.
        home.newIntent(open).restart().start().resume();
        assertEquals(id(task), openedChatTask().getTaskId());
    }

    @Test
    public void rowMapShowsCustomerLocation() throws Exception {
        String phone = "13911120007";
        openHome(phone, true);
        Backend.state().createTask(phone, "想订一个蛋糕");
        AppHost.await(() -> rows() == 1);

        row(0).findViewById(R.id.layout_location).performClick();
        // The row's map appears after the tap, with one marker at the customer's position,
        // compared within 1e-5.
        AppHost.await(() -> row(0).findViewById(R.id.view_map).getVisibility() == View.VISIBLE);
        CusMapView map = row(0).findViewById(R.id.view_map);
        List<?> markers = ReflectionHelpers.getField(map.getBaiduMap(), "overlays");
        assertEquals(1, markers.size());
        LatLng at = ReflectionHelpers.getField(markers.get(0), "position");
        assertEquals(39.92, at.latitude, 1e-5);
        assertEquals(116.41, at.longitude, 1e-5);

        row(0).findViewById(R.id.iv_close_map).performClick();
        // Closing hides the map as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, map.getVisibility());
    }

    @Test
    public void networkNoticeRestartsMessageService() throws Exception {
        HomeActivity screen = openHome("13911120008", true);
        View notice = screen.findViewById(R.id.layout_net_notice);
        assertEquals(View.GONE, notice.getVisibility());
        // the connection to the broker is lost and cannot be made again
        Backend.stop();
        AppHost.await(() -> notice.getVisibility() == View.VISIBLE);

        Backend.start();
        // Once the backend runs again, a tap on the notice restarts the message service and hides
        // the notice.
        notice.performClick();
        AppHost.await(() -> notice.getVisibility() == View.GONE);
    }

    @Test
    public void loggedInElsewhereLeadsToLogin() throws Exception {
        String phone = "13911120009";
        openHome(phone, true);
        Backend.state().loginElsewhere(phone);
        AppHost.await(() -> "您的账号已在别处登录".equals(dialogTitle()));
        // The stored access token is emptied once the dialog shows, before it is confirmed.
        assertEquals("", AppPrefs.getAccessToken(app));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming the dialog starts the login screen.
        assertEquals(LoginActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }
}
