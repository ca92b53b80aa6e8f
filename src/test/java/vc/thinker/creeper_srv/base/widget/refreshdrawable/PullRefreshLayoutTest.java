/*
 * Drags PullRefreshLayout, inside the app's list layout, down past where it triggers and releases.
 * One refresh must fire, and the list must settle at endOffset with the drawable running. After
 * setRefreshing(false), the list must animate back to the top, the circle must hide, and no
 * further refresh may fire.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import vc.thinker.creeper_srv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PullRefreshLayoutTest {

    private int refreshes;

    @Test
    public void pullingPastTheLimitRefreshesAndStopping() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // This layout supplies the PullRefreshLayout as contentView with the rv_notice list inside
        // it.
        activity.setContentView(R.layout.fragment_base_cachable_recylerview);
        PullRefreshLayout layout = (PullRefreshLayout) activity.findViewById(R.id.contentView);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_notice);
        // A RecyclerView with no layout manager does not lay itself out, so the list gets one
        // before the drag.
        list.setLayoutManager(new LinearLayoutManager(activity));
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshes++;
            }
        });
        shadowOf(activity.getMainLooper()).idle();

        touch(layout, MotionEvent.ACTION_DOWN, 10);
        // The moves from y=10 to 600 make a 590-pixel drag; a list top above zero shows the
        // content followed the finger.
        touch(layout, MotionEvent.ACTION_MOVE, 300);
        touch(layout, MotionEvent.ACTION_MOVE, 600);
        assertTrue(list.getTop() > 0);
        touch(layout, MotionEvent.ACTION_UP, 600);
        // 500 ms of looper time lets the release animation settle before the offset is checked.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(1, refreshes);
        // endOffset, refreshDrawable and circleView are read directly, which the shared package
        // allows.
        assertEquals(layout.endOffset, list.getTop());
        assertTrue(layout.refreshDrawable.isRunning());

        layout.setRefreshing(false);
        // 1000 ms covers the return animation after refreshing is turned off.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(0, list.getTop());
        assertEquals(View.GONE, layout.circleView.getVisibility());
        // Still one: turning refreshing off does not call the listener.
        assertEquals(1, refreshes);
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // x stays at 100 and only y changes, since the pull is vertical.
        MotionEvent event = MotionEvent.obtain(now, now, action, 100, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
