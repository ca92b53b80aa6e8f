/*
 * Checks that CountdownUtils.countdown(2, …) sends 2, 1 and 0 to the subscriber on the main looper
 * and then completes. The emissions are posted to the main looper, so the test repeatedly runs the
 * tasks that are due and then sleeps briefly, for up to ten seconds of real time.
 */
package vc.thinker.creeper_srv.util;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CountdownUtilsTest {

    @Test
    public void countsDownOnTheMainThreadThenCompletes() throws InterruptedException {
        final List<Long> shown = new ArrayList<>();
        // A one-element array lets the anonymous subscriber set a flag that the test method reads.
        final boolean[] completed = {false};
        CountdownUtils.countdown(2, new Subscriber<Long>() {
            @Override
            public void onNext(Long seconds) {
                assertTrue(Looper.getMainLooper().isCurrentThread());
                shown.add(seconds);
            }

            @Override
            public void onCompleted() {
                completed[0] = true;
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        long deadline = System.currentTimeMillis() + 10000;
        while (!completed[0] && System.currentTimeMillis() < deadline) {
            // Runs the tasks queued on the main looper; onNext runs there, which the
            // isCurrentThread assertion requires.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // A count of 2 gives three values, down to and including 0.
        assertEquals(Arrays.asList(2L, 1L, 0L), shown);
        assertTrue(completed[0]);
    }
}
