/*
 * Exercises ChattingActivity under Robolectric against the in-process Backend and Broker test
 * classes. Setup logs in the seeded user, creates and accepts a task, marks the process as
 * foreground and launches home. Each test then opens the chat through Navigator and checks what it
 * shows (adapter items, rows, status icons) and what it publishes (envelopes appended to
 * Broker.received). The backend starts once per class, so its state, including the chatAway flag
 * and earlier tasks, carries over between tests. openChat needs the home activity from setup,
 * because it builds the chat from the intent that AppHost recorded as the next one started.
 */
package vc.thinker.creeper_srv.main.chatting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;
import backend.Broker;
import backend.State;

import vc.thinker.creeper_srv.AppHost;
import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.api.ApiProvider;
import vc.thinker.creeper_srv.audio.SensorSoundPlayer;
import vc.thinker.creeper_srv.base.ImageBrowserActivity;
import vc.thinker.creeper_srv.lbs.MapActivity;
import vc.thinker.creeper_srv.main.base.MessageListAdapter;
import vc.thinker.creeper_srv.main.business.ordering.OrderingActivity;
import vc.thinker.creeper_srv.main.home.HomeActivity;
import vc.thinker.creeper_srv.model.db.dao.DaoMaster;
import vc.thinker.creeper_srv.model.db.dao.DevOpenHelper;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.MessageDao;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.weme.message.Attachment;
import vc.thinker.weme.message.AttachmentKind;
import vc.thinker.weme.message.Envelope;
import vc.thinker.weme.message.MessageModel;
import vc.thinker.weme.message.MessageType;
import vc.thinker.weme.message.Payload;

/** The chat of an accepted task, opened from the home screen, against the stand-in backend and broker. */
@RunWith(RobolectricTestRunner.class)
public class ChattingTest {
    // what the app publishes, as the server receives it
    static final List<Envelope> published = Broker.received;

    Application app;
    /**
     * Id from the map that Backend.state().createTask returns; the map's "id" entry holds a Long.
     */
    long taskId;
    /**
     * The accepted task as the app's repository holds it; Navigator receives this record, not the
     * backend map.
     */
    TaskRecord record;
    Activity home;
    /**
     * Controller of the chat that openChat built last; closeChat drives its lifecycle, and the
     * next openChat replaces it.
     */
    ActivityController<ChattingActivity> screen;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started once for the whole class, so every test shares one backend state and one
        // received list.
        AppHost.startBackend();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        Backend.stop();
    }

    @Before
    public void openHomeWithAcceptedTask() throws Exception {
        // Each test gets a fresh seeded login and a new task, so the history a test sees starts
        // with this task's request message.
        app = RuntimeEnvironment.getApplication();
        AppHost.loginAs(State.SEEDED_PHONE);
        Map<String, Object> task = Backend.state().createTask(State.SEEDED_PHONE, "想订一个蛋糕");
        // The map's "id" entry is a boxed Long, so the cast unboxes it into the primitive field.
        taskId = (Long) task.get("id");
        // the app's screens are in front
        RunningAppProcessInfo process = new RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        process.importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
        // The process starts only after the foreground importance is in place, so it starts seeing
        // the app in front.
        AppHost.startProcess();
        AppPrefs.consumeChattingGuide(app);
        // Blocks on the first emission, so the task is accepted on the backend before home
        // launches and before the record is loaded.
        ApiProvider.getInstance().getTaskApi(app).acceptUsingGET(taskId).toBlocking().first();
        home = AppHost.launch();
        // Waits until the backend reports the seeded phone as listening; pushes sent before that
        // could reach no connection.
        AppHost.await(() -> Backend.state().listening(State.SEEDED_PHONE));
        // Loaded after acceptance, so the record reflects the accepted task.
        record = RepositoryFactory.createTaskRepository(app).getScsProfile(taskId).toBlocking().first();
    }

    private Activity openChat() throws Exception {
        // Robolectric only records the started intent, so the activity is built by hand from that
        // intent and taken through create, start and resume.
        Navigator.openChatting(home, record);
        screen = Robolectric.buildActivity(ChattingActivity.class, AppHost.nextStarted()).setup();
        // At least the task's request message is in the history, so a non-empty adapter marks the
        // first page as loaded.
        AppHost.await(() -> items(screen.get()).size() > 0);
        return screen.get();
    }

    /** Back from the chat. */
    private void closeChat() {
        // Takes the activity through the remaining lifecycle steps, so a later openChat builds a
        // separate activity.
        screen.pause().stop().destroy();
    }

    private static MessageListAdapter adapter(Activity chat) {
        return (MessageListAdapter) ((RecyclerView) chat.findViewById(R.id.rv_chatting_session)).getAdapter();
    }

    private static List<MessageRecord> items(Activity chat) {
        List<MessageRecord> items = new ArrayList<>();
        // Counts by asking for items until getItem returns null, so it relies on null past the end
        // rather than an exception; it re-reads the adapter on each step.
        for (int i = 0; adapter(chat).getItem(i) != null; i++) {
            items.add(adapter(chat).getItem(i));
        }
        return items;
    }

    /** The row of the i-th message (negative: from the end), scrolled into view. */
    private static View row(Activity chat, int i) {
        RecyclerView list = chat.findViewById(R.id.rv_chatting_session);
        // Adapter positions run one ahead of message indexes, with position 0 ahead of the first
        // message; with 10 messages, i = -1 gives 10 - 1 + 1 = 10 and i = 0 gives 1.
        int position = (i < 0 ? items(chat).size() + i : i) + 1;
        list.scrollToPosition(position);
        // Scrolling only takes effect once the looper runs and lays the list out; without that
        // step the holder lookup can return null.
        AppHost.idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int stateIcon(View row) {
        // Compares by the resource id the drawable was created from, so callers match it against
        // R.drawable or R.anim constants.
        return shadowOf(((ImageView) row.findViewById(R.id.message_state)).getDrawable()).getCreatedFromResId();
    }

    private static String text(Activity chat, int id) {
        return ((TextView) chat.findViewById(id)).getText().toString();
    }

    private Envelope lastPublished(MessageModel type) {
        // Searches from the newest envelope back and returns null when none of the type exists,
        // which is why the typing check waits for non-null first.
        for (int i = published.size() - 1; i >= 0; i--) {
            if (published.get(i).getMessage().getType() == type) {
                return published.get(i);
            }
        }
        return null;
    }

    @Test
    public void openShowsHistoryOlderOnScrollUpInfoCardAndPanelReadOnlyFromHistory() throws Exception {
        // Thirteen messages in all: the task's request followed by twelve numbered ones.
        for (int i = 1; i <= 12; i++) {
            Backend.state().customerSays(taskId, "第" + i + "条");
        }
        // all received before the chat opens, so none comes in live after its first page
        MessageDao messages = new DaoMaster(new DevOpenHelper(app, "msg_db", null).getReadableDatabase()).newSession().getMessageDao();
        // Reads the app's message database directly and waits for all twelve, so none of them
        // arrive live after the first page; String.valueOf turns a null summary into "null", which
        // does not match.
        AppHost.await(() -> messages.loadAll().stream().filter(m -> String.valueOf(m.getSummary()).startsWith("第")).count() == 12);
        Activity chat = openChat();
        // the newest page, oldest first
        List<MessageRecord> shown = items(chat);
        // The first page holds the newest 10 of 13, oldest first: the request and the first two
        // numbered messages are left out, so the page starts at the third.
        assertEquals(10, shown.size());
        assertEquals("第3条", shown.get(0).getSummary());
        assertEquals("第12条", ((TextView) row(chat, -1).findViewById(R.id.text_message)).getText().toString());

        // scrolled to the top and pulled further: the older messages come in above
        RecyclerView list = chat.findViewById(R.id.rv_chatting_session);
        list.scrollToPosition(0);
        AppHost.idle();
        // The list sits at its top, so a 300 px downward drag is a pull for the older page.
        drag(list, 300);
        // 10 shown plus the 3 left out gives 13; the older ones come in above, so the former first
        // message moves from index 0 to 3.
        AppHost.await(() -> items(chat).size() == 13);
        assertEquals("想订一个蛋糕", items(chat).get(0).getSummary());
        assertEquals("第3条", items(chat).get(3).getSummary());

        // the action bar's text button shows the info card; the card opens the task's detail panel
        chat.findViewById(R.id.tv_action_bar_right).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_info_card).getVisibility());
        assertEquals("鲜果工坊", text(chat, R.id.tv_info_card_seller_name));
        chat.findViewById(R.id.layout_info_card).performClick();
        // layout_dd may not exist until the panel first shows, hence the null check before
        // isShown.
        AppHost.await(() -> chat.findViewById(R.id.layout_dd) != null && chat.findViewById(R.id.layout_dd).isShown());
        assertEquals("想订一个蛋糕", text(chat, R.id.tv_service_desc));
        assertEquals("李女士", text(chat, R.id.tv_service_contact_name));
        assertEquals(View.GONE, chat.findViewById(R.id.layout_info_card).getVisibility());

        // from the task's history detail the chat opens read-only
        Navigator.openHistoryTaskDetail(home, record);
        // The history detail is opened from its recorded intent, and its right action-bar button
        // starts the chat from that screen.
        Activity detail = AppHost.open(AppHost.nextStarted());
        detail.findViewById(R.id.tv_action_bar_right).performClick();
        Activity readOnly = AppHost.open(AppHost.nextStarted());
        // The read-only chat also loads a first page of 10, and its view_bar is hidden.
        AppHost.await(() -> items(readOnly).size() == 10);
        assertEquals(View.GONE, readOnly.findViewById(R.id.view_bar).getVisibility());
        assertEquals("聊天记录", text(readOnly, R.id.tv_action_bar_title));
    }

    private static void drag(View view, int dy) {
        // One gesture: down at the horizontal centre and a quarter of the height, five moves 10 ms
        // apart, each a fifth of dy further, then up at y + dy after 60 ms; for dy = 300 and a
        // height of 800 the moves run from 260 to 500.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 4f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 5f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void textIsSentAckedOrFailedAndResentAndTypingIsPublished() throws Exception {
        Activity chat = openChat();
        EditText input = chat.findViewById(R.id.et_content);

        // typing: the status goes out 1.5 s after the last key
        input.setText("好的");
        // Advancing the main looper by 1.6 s passes the 1.5 s delay after the last key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        AppHost.await(() -> lastPublished(MessageModel.BEHAVIOUR) != null);
        // The typing status is a BEHAVIOUR envelope whose payload location carries this value.
        assertEquals("30001", lastPublished(MessageModel.BEHAVIOUR).getMessage().getPayload().getLocation());

        // sent: shown as sending, then sent on the server's ack
        input.setText("好的，马上为您下单");
        chat.findViewById(R.id.tv_send).performClick();
        // The message is added to the list while sending, before any ack, so the last item is the
        // new one.
        AppHost.idle();
        MessageRecord sent = items(chat).get(items(chat).size() - 1);
        assertEquals("好的，马上为您下单", sent.getSummary());
        // The record's channel holds the send state: 1 once acked, and 2 once failed, as the later
        // steps show.
        AppHost.await(() -> Integer.valueOf(1).equals(sent.getChannel()));
        assertEquals(R.drawable.transparent, stateIcon(row(chat, -1)));
        Envelope envelope = lastPublished(MessageModel.CHAT);
        // The envelope's content field carries the task record's title and its receiverId field
        // carries the access token; the test checks the fields as they are.
        assertEquals(record.getTitle(), envelope.getContent());
        assertEquals(AppPrefs.getAccessToken(app), envelope.getReceiverId());

        // no ack: failed after the wait; the failed icon sends it again
        Backend.state().chatAway = true;
        input.setText("稍等");
        chat.findViewById(R.id.tv_send).performClick();
        AppHost.idle();
        MessageRecord failed = items(chat).get(items(chat).size() - 1);
        // Until the wait runs out, the row shows the refreshing animation.
        assertEquals(R.anim.refreshing, stateIcon(row(chat, -1)));
        AppHost.await(() -> Integer.valueOf(2).equals(failed.getChannel()));
        assertEquals(R.drawable.message_state_failed, stateIcon(row(chat, -1)));
        // Cleared before the retry so the resend gets its ack; the flag lives on the shared
        // backend state, so it must not stay set for later tests.
        Backend.state().chatAway = false;
        // Tapping the failed icon resends the same record, not a copy: the awaited channel belongs
        // to the record already in the list, and the last item is still the same text.
        row(chat, -1).findViewById(R.id.message_state).performClick();
        AppHost.await(() -> Integer.valueOf(1).equals(failed.getChannel()));
        assertEquals(R.drawable.transparent, stateIcon(row(chat, -1)));
        assertEquals("稍等", items(chat).get(items(chat).size() - 1).getSummary());
    }

    /** A voice message of the customer's, at a file of the backend's. */
    private void customerSendsVoice(String url) {
        // The payload's timestamp carries the duration, 3000 here; the incoming-message test shows
        // 4000 as 4".
        Backend.state().customerSends(taskId, MessageModel.CHAT,
                Payload.newBuilder().setType(MessageType.voice).setUrl(url).setTimestamp(3000).build());
    }

    private static DataSource playing(Activity chat) {
        // Reads the private mediaPlayer field of the shared player; it is null until a player has
        // been created.
        MediaPlayer player = ReflectionHelpers.getField(SensorSoundPlayer.getInstance(chat), "mediaPlayer");
        return player == null ? null : shadowOf(player).getDataSource();
    }

    @Test
    public void voiceRecordedUploadedAndSentSlideUpCancelsTapPlaysAutoPlayToggles() throws Exception {
        // two seconds of a tone at the microphone
        byte[] pcm = new byte[64000];
        for (int i = 0; i < pcm.length / 2; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            // Little-endian PCM: low byte first, then the high byte.
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        // A one-element array so the anonymous source can advance it; it counts the bytes already
        // handed to the recorder.
        int[] served = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Serves as much as is asked for while bytes remain and 0 once all are served;
                // holdMic waits for the count to reach the total.
                int n = Math.min(sizeInBytes, pcm.length - served[0]);
                System.arraycopy(pcm, served[0], audioData, offsetInBytes, n);
                served[0] += n;
                return n;
            }
        });
        Activity chat = openChat();
        int shown = items(chat).size();
        // Tapped and idled before holdMic, which finds tv_mic by its position in the window.
        chat.findViewById(R.id.iv_input_btn).performClick();
        AppHost.idle();

        // held and released on the mic: recorded, uploaded, then published with its duration
        holdMic(chat, served, pcm.length, false);
        AppHost.await(() -> items(chat).size() == shown + 1);
        MessageRecord voice = items(chat).get(shown);
        // The staff member's own voice record has a read count of 1.
        assertEquals(Integer.valueOf(1), voice.getReadCount());
        AppHost.await(() -> Integer.valueOf(1).equals(voice.getChannel()));
        Payload payload = lastPublished(MessageModel.CHAT).getMessage().getPayload();
        assertEquals(MessageType.voice, payload.getType());
        assertEquals(voice.getLink(), payload.getTo());
        // Two seconds of sound reported as a duration just under 2000 ms; the range allows some
        // loss at the start or end of the recording.
        assertTrue(payload.getTimestamp() > 1900 && payload.getTimestamp() <= 2000);
        byte[] mp3 = new java.net.URL(payload.getTo()).openStream().readAllBytes();
        // The uploaded file is downloaded from the payload's link; its first 11 bits set (0xFF,
        // then the top three bits of the next byte) are the MP3 frame sync.
        assertTrue(mp3.length > 1000 && (mp3[0] & 0xff) == 0xff && (mp3[1] & 0xe0) == 0xe0);

        // slid up before the release: nothing is sent
        served[0] = 0;
        int publishes = published.size();
        holdMic(chat, served, pcm.length, true);
        AppHost.idle();
        assertEquals(shown + 1, items(chat).size());
        // Neither a new item nor a new envelope after the slide-up release.
        assertEquals(publishes, published.size());

        // a tap plays it
        row(chat, shown).performClick();
        // A tap sets the player's data source to the record's link.
        assertEquals(DataSource.toDataSource(voice.getLink()), playing(chat));

        // the sound button turns auto-play off, for this chat and the next time it opens
        chat.findViewById(R.id.iv_action_bar_right).performClick();
        closeChat();
        Activity again = openChat();
        assertTrue(again.findViewById(R.id.iv_action_bar_right).isSelected());
        customerSendsVoice("http://127.0.0.1:18080/files/quiet");
        AppHost.await(() -> "http://127.0.0.1:18080/files/quiet".equals(items(again).get(items(again).size() - 1).getLink()));
        // Binds the new row; with auto-play off the player still holds the earlier voice link, so
        // the incoming one did not play.
        row(again, -1);
        assertEquals(DataSource.toDataSource(voice.getLink()), playing(again));
        // and back on: a customer's voice message plays as it comes in
        again.findViewById(R.id.iv_action_bar_right).performClick();
        assertFalse(again.findViewById(R.id.iv_action_bar_right).isSelected());
        customerSendsVoice("http://127.0.0.1:18080/files/loud");
        AppHost.await(() -> "http://127.0.0.1:18080/files/loud".equals(items(again).get(items(again).size() - 1).getLink()));
        // With auto-play back on, the player's source is now the newly arrived message's link.
        row(again, -1);
        assertEquals(DataSource.toDataSource("http://127.0.0.1:18080/files/loud"), playing(again));
    }

    /** Holds the mic until the recorder has read all the sound, then releases it, there or slid up above the bar. */
    private static void holdMic(Activity chat, int[] served, int all, boolean slideUp) {
        View input = chat.findViewById(R.id.layout_input);
        View mic = chat.findViewById(R.id.tv_mic);
        int[] micAt = new int[2];
        int[] inputAt = new int[2];
        mic.getLocationInWindow(micAt);
        input.getLocationInWindow(inputAt);
        // Touches go to layout_input, so the mic's centre is converted into that layout's frame:
        // the mic's window position minus the layout's, plus half the mic's size.
        float x = micAt[0] - inputAt[0] + mic.getWidth() / 2f;
        float y = micAt[1] - inputAt[1] + mic.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        input.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // the recorder starts 150 ms after the touch
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Released only after every byte is read, so the recording holds the whole tone.
        AppHost.await(() -> served[0] == all);
        if (slideUp) {
            // y = 10 lies near the top of the input layout, above the mic, which counts as sliding
            // up; the release then happens at that same point.
            y = 10;
            input.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        input.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A photo as a camera or gallery app leaves it. */
    private static File photo(File file) throws Exception {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        // A 64 by 48 JPEG whose top-left quarter is filled; the test later finds these sizes in
        // the published payload.
        image.getGraphics().fillRect(0, 0, 32, 24);
        ImageIO.write(image, "jpg", file);
        return file;
    }

    @Test
    public void imageFromCameraOrAlbumUploadedAndSentTapOpensBrowser() throws Exception {
        Activity chat = openChat();
        int shown = items(chat).size();

        // camera: the photo lands where the chat asked for it (no media scanner here to convert the file uri)
        app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.R;
        chat.findViewById(R.id.iv_add).performClick();
        chat.findViewById(R.id.iv_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The photo is written to the path the chat put in EXTRA_OUTPUT, and the result carries no
        // data, so the chat has to read the file it asked for.
        photo(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppHost.await(() -> items(chat).size() == shown + 1 && Integer.valueOf(1).equals(items(chat).get(shown).getChannel()));
        MessageRecord image = items(chat).get(shown);
        Payload payload = lastPublished(MessageModel.CHAT).getMessage().getPayload();
        assertEquals(MessageType.image, payload.getType());
        // The image record's category holds the uploaded link that the payload's to field carries.
        assertEquals(image.getCategory(), payload.getTo());
        // The width, 64, travels in the payload's sequence field and the height, 48, in its
        // createTime field.
        assertEquals(64, payload.getSequence());
        assertEquals(48, payload.getCreateTime());

        // album: the picked photo
        chat.findViewById(R.id.iv_add).performClick();
        chat.findViewById(R.id.iv_album).performClick();
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File picked = photo(new File(app.getCacheDir(), "picked.jpg"));
        // Unlike the camera, the album answers with the picked file's uri as the result data.
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppHost.await(() -> items(chat).size() == shown + 2 && Integer.valueOf(1).equals(items(chat).get(shown + 1).getChannel()));
        assertEquals(items(chat).get(shown + 1).getCategory(), lastPublished(MessageModel.CHAT).getMessage().getPayload().getTo());

        // a tap opens the image browser on it
        row(chat, shown).performClick();
        Intent browser = AppHost.nextStarted();
        assertEquals(ImageBrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The browser receives a "photos" list holding only the tapped image's link.
        assertEquals(Collections.singletonList(image.getCategory()), browser.getStringArrayListExtra("photos"));
    }

    @Test
    public void locationSentWithAddressTapOpensMapCustomerShownOnSlidingMap() throws Exception {
        Activity chat = openChat();
        int shown = items(chat).size();
        // Set only around the tap and cleared in finally, so the property cannot leak into later
        // tests, even when the wait fails.
        System.setProperty("baidu.location", "31.23,121.47,上海市,上海市黄浦区人民大道200号");
        try {
            chat.findViewById(R.id.iv_add).performClick();
            chat.findViewById(R.id.iv_position).performClick();
            AppHost.await(() -> items(chat).size() == shown + 1 && Integer.valueOf(1).equals(items(chat).get(shown).getChannel()));
        } finally {
            System.clearProperty("baidu.location");
        }
        assertEquals("上海市黄浦区人民大道200号", ((TextView) row(chat, shown).findViewById(R.id.tv_address)).getText().toString());
        // x is the longitude, y the latitude
        Payload payload = lastPublished(MessageModel.CHAT).getMessage().getPayload();
        assertEquals(MessageType.location, payload.getType());
        assertEquals("上海市黄浦区人民大道200号", payload.getFrom());
        // Both coordinates travel as strings, the longitude in fileName and the latitude in
        // mimeType, and are compared within 1e-4.
        assertEquals(121.47, Double.parseDouble(payload.getFileName()), 1e-4);
        assertEquals(31.23, Double.parseDouble(payload.getMimeType()), 1e-4);

        // a tap opens the map with a pin there
        row(chat, shown).performClick();
        // MapActivity is built from the intent the tap started; its map's first overlay is the
        // pin.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, AppHost.nextStarted()).setup().get();
        BaiduMap baiduMap = ((MapView) ReflectionHelpers.getField(map, "mapView")).getMap();
        assertPosition(31.23, 121.47, ((List<Marker>) ReflectionHelpers.getField(baiduMap, "overlays")).get(0));

        // the control left of the title slides the map down with the customer and the staff member on it
        chat.findViewById(R.id.pb_action_bar_loading).performClick();
        AppHost.await(() -> chat.findViewById(R.id.view_map) != null && chat.findViewById(R.id.view_map).getVisibility() == View.VISIBLE);
        // The sliding map keeps its markers in a private map keyed "user" and "self".
        Map<String, Marker> markers = ReflectionHelpers.getField(chat.findViewById(R.id.view_map), "markers");
        assertPosition(39.92, 116.41, markers.get("user"));
        assertPosition(39.915, 116.404, markers.get("self"));
    }

    private static void assertPosition(double latitude, double longitude, Marker marker) {
        // Reads the marker's private position; latitude comes first, and both are compared within
        // 1e-4.
        LatLng position = ReflectionHelpers.getField(marker, "position");
        assertEquals(latitude, position.latitude, 1e-4);
        assertEquals(longitude, position.longitude, 1e-4);
    }

    @Test
    public void customerMessagesOfEachKindTypingAndPullBack() throws Exception {
        Activity chat = openChat();
        int shown = items(chat).size();
        State state = Backend.state();
        // each in turn, as they are delivered at once
        state.customerSays(taskId, "要两个");
        AppHost.await(() -> items(chat).size() == shown + 1);
        state.customerSends(taskId, MessageModel.CHAT, Payload.newBuilder().setType(MessageType.voice)
                .setUrl("http://127.0.0.1:18080/files/voice").setTimestamp(4000).build());
        AppHost.await(() -> items(chat).size() == shown + 2);
        state.customerSends(taskId, MessageModel.CHAT, Payload.newBuilder().setType(MessageType.image)
                .setUrl("http://127.0.0.1:18080/img/cake.jpg").setSequence(240).setCreateTime(240).build());
        AppHost.await(() -> items(chat).size() == shown + 3);
        state.customerSends(taskId, MessageModel.CHAT, Payload.newBuilder().setType(MessageType.location)
                .setSummary("北京市东城区东长安街1号").setLatitude("116.41").setLongitude("39.92").build());
        AppHost.await(() -> items(chat).size() == shown + 4);
        state.customerSends(taskId, MessageModel.CHAT, Payload.newBuilder().setType(MessageType.compoment)
                .setAttachment(Attachment.newBuilder().setName("订单已支付").setAvatarUrl("进口车厘子 <b>88.00</b>")
                        .setRemark("WM1001").setPhone("http://127.0.0.1:18080/img/seller11.jpg").setKind(AttachmentKind.ORDER).build())
                .build());
        AppHost.await(() -> items(chat).size() == shown + 5);
        assertEquals("要两个", ((TextView) row(chat, shown).findViewById(R.id.text_message)).getText().toString());
        // The voice payload's 4000 appears as 4 followed by a double quote.
        assertEquals("4\"", ((TextView) row(chat, shown + 1).findViewById(R.id.interval)).getText().toString());
        assertEquals(View.VISIBLE, row(chat, shown + 2).findViewById(R.id.image_message).getVisibility());
        assertEquals("北京市东城区东长安街1号", ((TextView) row(chat, shown + 3).findViewById(R.id.tv_address)).getText().toString());
        assertEquals("订单已支付", ((TextView) row(chat, shown + 4).findViewById(R.id.tv_title)).getText().toString());
        // The attachment's name becomes the card title and its avatarUrl the content, with the
        // bold markup removed from the text.
        assertEquals("进口车厘子 88.00", ((TextView) row(chat, shown + 4).findViewById(R.id.tv_content)).getText().toString());

        // the customer typing
        state.customerSends(taskId, MessageModel.BEHAVIOUR, Payload.newBuilder().setNickname("30001").build());
        AppHost.await(() -> text(chat, R.id.tv_action_bar_title).startsWith("正在输入中."));

        // the platform pulls the task back: confirming goes home, closing the chat
        state.takeBack(taskId);
        // Confirming the take-back dialog starts home.
        confirm("任务被平台客服拉回");
        assertEquals(HomeActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // a message sent after it is refused, and the chat closes
        ((EditText) chat.findViewById(R.id.et_content)).setText("您好");
        chat.findViewById(R.id.tv_send).performClick();
        // After the take-back, a send brings up a second dialog, and confirming it finishes the
        // chat.
        confirm("任务已被平台客服拉回");
        assertTrue(chat.isFinishing());
    }

    /** Waits for the dialog telling this and confirms it. */
    private static void confirm(String text) {
        // Waits for the newest dialog to be showing with exactly this title, so an earlier dialog
        // still on top does not satisfy it.
        AppHost.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && text.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString()));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
    }

    @Test
    public void orderInInputPanelOpensOrderingForThisTask() throws Exception {
        Activity chat = openChat();
        chat.findViewById(R.id.iv_add).performClick();
        chat.findViewById(R.id.iv_order).performClick();
        Intent ordering = AppHost.nextStarted();
        assertEquals(OrderingActivity.class.getName(), ordering.getComponent().getClassName());
        // The ordering screen gets the task as the "task_entity" parcelable, carrying the same
        // task id.
        assertEquals(Long.valueOf(taskId), ((TaskRecord) ordering.getParcelableExtra("task_entity")).getTaskId());
    }
}
