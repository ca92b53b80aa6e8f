/*
 * Drives the chat input bar's mic by dispatching touch events to InputLayout, while Robolectric's
 * AudioRecord is fed two seconds of a 440 Hz sine. A hold and release must leave an mp3 of about
 * two seconds that decodes to loud frames. A slide up before release must report no file and add
 * no mp3, and a release before the recording thread has run must still let that thread finish.
 * Recording runs off the main thread, so the tests alternate idling the paused main looper with
 * short sleeps until the shared counters or the listener's saved path show progress.
 */
package vc.thinker.creeper_srv.audio;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import de.sciss.jump3r.lowlevel.LameDecoder;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.input.InputLayout;
import vc.thinker.creeper_srv.base.widget.input.InputLayoutListener;
import vc.thinker.creeper_srv.base.widget.input.PanelAction;
import vc.thinker.creeper_srv.base.widget.input.RecordingLayout;
import vc.thinker.creeper_srv.util.FileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Holding the mic of the chat's input bar, as BaseChattingFragment wires it.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceRecordingTest {

    /** Two seconds at the encoder's 16000 samples a second. */
    private static final int PCM_BYTES = 64000;

    private Activity activity;
    private InputLayout input;
    private RecordingLayout recording;
    /**
     * Bytes handed out by the audio source so far; volatile because the recording thread writes it
     * and the test thread polls it.
     */
    private volatile int served;
    /**
     * Number of read calls, including those made after the data ran out, so a value that stays the
     * same shows the recording thread has stopped reading.
     */
    private volatile int reads;
    /**
     * Set only when the listener is given a finished recording; stays null after a cancel.
     */
    private String savedPath;
    private long savedDuration;

    @Before
    public void setUp() {
        final byte[] pcm = new byte[PCM_BYTES];
        // Fills 32000 16-bit little-endian samples of amplitude 8000: sample i puts its low byte
        // at 2i and its high byte at 2i+1, and sample 0 gives two zero bytes.
        for (int i = 0; i < PCM_BYTES / 2; i++) {
            short sample = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        served = 0;
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                reads++;
                // Serves at most what is left, so a request for 4096 bytes with 1000 left returns
                // 1000, and every later read returns 0.
                int n = Math.min(sizeInBytes, PCM_BYTES - served);
                System.arraycopy(pcm, served, audioData, offsetInBytes, n);
                served += n;
                return n;
            }
        });

        activity = Robolectric.buildActivity(Activity.class).setup().get();
        input = new InputLayout(activity);
        input.addView(new View(activity), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recording = new RecordingLayout(activity);
        input.setStateListener(recording);
        input.setListener(new Listener());
        FrameLayout root = new FrameLayout(activity);
        root.addView(input);
        root.addView(recording);
        activity.setContentView(root);
        // The click and the idle run before any test measures tv_mic, so the layout the click
        // causes is already in place.
        input.findViewById(R.id.iv_input_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void holdingTheMicLeavesAnMp3ThatDecodes() throws Exception {
        // The mic's vertical centre in the input's coordinates; the press and, except in the
        // cancel test, the release land there.
        float micY = micY();
        touch(MotionEvent.ACTION_DOWN, micY);
        // Releasing only after all 64000 bytes are served means the recording holds the full two
        // seconds.
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return served == PCM_BYTES;
            }
        });
        touch(MotionEvent.ACTION_UP, micY);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return savedPath != null;
            }
        });

        // 32000 samples at 16000 a second is 2000 ms, so the reported time must fall in (1900,
        // 2000].
        assertTrue(savedDuration > 1900 && savedDuration <= 2000);
        LameDecoder decoder = new LameDecoder(savedPath);
        ByteBuffer frame = ByteBuffer.allocate(4608);
        int loudFrames = 0;
        for (int i = 0; i < 100; i++) {
            // The buffer is zeroed before each decode so that a short frame cannot keep the
            // previous frame's peak.
            java.util.Arrays.fill(frame.array(), (byte) 0);
            decoder.decode(frame, true);
            int peak = 0;
            for (int s = 0; s < 576; s++) {
                // Rebuilds each sample from little-endian bytes, with the low byte masked to
                // 0..255 and the high byte shifted with its sign, then cast to short; peak keeps
                // the largest absolute value.
                peak = Math.max(peak, Math.abs((short) ((frame.get(2 * s) & 0xff) | (frame.get(2 * s + 1) << 8))));
            }
            // 4000 is half the source amplitude of 8000.
            if (peak > 4000) {
                loudFrames++;
            }
        }
        decoder.close();
        // More than 30 of the 100 decoded frames must carry the tone; silent or missing audio
        // fails here.
        assertTrue(loudFrames > 30);
    }

    @Test
    public void slidingUpCancelsAndLeavesNoMp3() throws Exception {
        // where RecordListenerAdapter would write it
        File cacheDir = new File(FileUtils.getCacheDir(VoiceRecorder.getInstance(activity).context));
        // Mp3s are counted beforehand so that files already in the cache dir do not affect the
        // result.
        int mp3s = countMp3s(cacheDir);
        float micY = micY();
        touch(MotionEvent.ACTION_DOWN, micY);
        waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return served == PCM_BYTES;
            }
        });
        // The move to y=10, near the top of the input, is the slide up, and the release happens at
        // the same point.
        touch(MotionEvent.ACTION_MOVE, 10);
        touch(MotionEvent.ACTION_UP, 10);
        // The recording counts as stopped once the read count stays the same for 100 ms.
        waitFor(new Callable<Boolean>() {
            public Boolean call() throws InterruptedException {
                int before = reads;
                Thread.sleep(100);
                return reads == before;
            }
        });
        // Runs main-thread work posted by the stopping thread before the UI state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(savedPath);
        assertEquals(View.GONE, recording.getVisibility());
        assertEquals(mp3s, countMp3s(cacheDir));
    }

    @Test
    public void aTapReleasedBeforeTheRecordingThreadRunsEndsIt() throws Exception {
        List<Runnable> queued = new CopyOnWriteArrayList<>();
        // Async tasks are queued instead of run, which holds back the recording thread until the
        // test starts it by hand after the release.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        float micY = micY();
        touch(MotionEvent.ACTION_DOWN, micY);
        // the recorder starts 150 ms after the touch; its thread has not run yet at the release
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        touch(MotionEvent.ACTION_UP, micY);
        // The first queued task runs only now, on a plain thread, after ACTION_UP has already been
        // dispatched.
        Thread worker = new Thread(queued.get(0));
        worker.setDaemon(true);
        worker.start();
        // A thread that kept recording after the release would still be alive after 5 s; it is a
        // daemon so that a stuck worker does not keep the JVM running.
        worker.join(5000);
        assertFalse(worker.isAlive());
    }

    private static int countMp3s(File dir) {
        int count = 0;
        for (File file : dir.listFiles()) {
            if (file.getName().endsWith(".mp3")) {
                count++;
            }
        }
        return count;
    }

    private float micY() {
        View mic = input.findViewById(R.id.tv_mic);
        int[] micAt = new int[2];
        int[] inputAt = new int[2];
        mic.getLocationInWindow(micAt);
        input.getLocationInWindow(inputAt);
        // The mic's window y minus the input's window y, plus half the mic's height: with the mic
        // at 900, the input at 800 and a height of 100, this gives 150.
        return micAt[1] - inputAt[1] + mic.getHeight() / 2f;
    }

    private void touch(int action, float y) {
        View mic = input.findViewById(R.id.tv_mic);
        int[] micAt = new int[2];
        mic.getLocationInWindow(micAt);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, micAt[0] + mic.getWidth() / 2f, y, 0);
        input.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the main looper while the recording thread works, until the condition holds. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each pass moves the paused main looper's clock 50 ms and sleeps 10 ms of real time for
        // the worker, for up to 20 s; the final check fails the test if the condition never held.
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.call() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    /**
     * A finished recording arrives through onSendText with its file and duration; only that and
     * the record start and stop callbacks do anything here.
     */
    private class Listener implements InputLayoutListener {
        @Override
        public void onSendText(String text, String file, long time) {
            savedPath = file;
            savedDuration = time;
        }

        @Override
        public void onInputChanged(String newText) {
        }

        @Override
        public void onPanelAction(PanelAction action) {
        }

        @Override
        public void onRecordStart() {
            // Shows and hides the recording overlay; the cancel test checks that it ends up GONE.
            recording.start();
        }

        @Override
        public void onRecordProgress(int v) {
        }

        @Override
        public void onRecordStop() {
            recording.stop();
        }
    }
}
