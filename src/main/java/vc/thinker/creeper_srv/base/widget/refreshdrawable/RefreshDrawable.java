/*
 * Draws a pull-to-refresh header: a 30dp frame-animation image with a status line to its right.
 * While the user pulls, setPercent sets the pull fraction and the text, and offsetBy switches to
 * the pre-refresh frames. draw then picks a frame in proportion to the pull. start sets running
 * and posts RefreshRunnable, which cycles the refreshing frames through frameProgress on the
 * handler. stop ends that loop and posts StopRunnable, which clears loadingComplete 600ms later.
 * onBoundsChange must run before the first draw, since it creates the circleRect that drawing
 * reads.
 */
package vc.thinker.creeper_srv.base.widget.refreshdrawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.TypedValue;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.util.ScreenUtils;

public class RefreshDrawable extends BaseRefreshDrawable {

    /**
     * 31 frames, shown while pulling before a refresh starts.
     */
    private static final int preRefreshFrames[] = new int[]{R.drawable.pull_pre_refreshing_00000, R.drawable.pull_pre_refreshing_00001, R.drawable.pull_pre_refreshing_00002, R.drawable.pull_pre_refreshing_00003, R.drawable.pull_pre_refreshing_00004, R.drawable.pull_pre_refreshing_00005, R.drawable.pull_pre_refreshing_00006, R.drawable.pull_pre_refreshing_00007, R.drawable.pull_pre_refreshing_00008, R.drawable.pull_pre_refreshing_00009, R.drawable.pull_pre_refreshing_00010, R.drawable.pull_pre_refreshing_00011, R.drawable.pull_pre_refreshing_00012, R.drawable.pull_pre_refreshing_00013, R.drawable.pull_pre_refreshing_00014, R.drawable.pull_pre_refreshing_00015, R.drawable.pull_pre_refreshing_00016, R.drawable.pull_pre_refreshing_00017, R.drawable.pull_pre_refreshing_00018, R.drawable.pull_pre_refreshing_00019, R.drawable.pull_pre_refreshing_00020, R.drawable.pull_pre_refreshing_00021, R.drawable.pull_pre_refreshing_00022, R.drawable.pull_pre_refreshing_00023, R.drawable.pull_pre_refreshing_00024, R.drawable.pull_pre_refreshing_00025, R.drawable.pull_pre_refreshing_00026, R.drawable.pull_pre_refreshing_00027, R.drawable.pull_pre_refreshing_00028, R.drawable.pull_pre_refreshing_00029, R.drawable.pull_pre_refreshing_00030};

    static final int[] refreshFrames = new int[]{R.drawable.pull_refreshing_00000, R.drawable.pull_refreshing_00001, R.drawable.pull_refreshing_00002, R.drawable.pull_refreshing_00003, R.drawable.pull_refreshing_00004, R.drawable.pull_refreshing_00005, R.drawable.pull_refreshing_00006, R.drawable.pull_refreshing_00007, R.drawable.pull_refreshing_00008, R.drawable.pull_refreshing_00009, R.drawable.pull_refreshing_00010, R.drawable.pull_refreshing_00011, R.drawable.pull_refreshing_00012, R.drawable.pull_refreshing_00013, R.drawable.pull_refreshing_00014, R.drawable.pull_refreshing_00015, R.drawable.pull_refreshing_00016, R.drawable.pull_refreshing_00017, R.drawable.pull_refreshing_00018, R.drawable.pull_refreshing_00019, R.drawable.pull_refreshing_00020, R.drawable.pull_refreshing_00021, R.drawable.pull_refreshing_00022, R.drawable.pull_refreshing_00023, R.drawable.pull_refreshing_00024, R.drawable.pull_refreshing_00025, R.drawable.pull_refreshing_00026, R.drawable.pull_refreshing_00027, R.drawable.pull_refreshing_00028, R.drawable.pull_refreshing_00029, R.drawable.pull_refreshing_00030};

    private boolean running;

    private RectF circleRect;
    private int circleDiameter, circleHeight;

    private int totalOffset, currentOffset;

    private float percent;
    /**
     * Fraction from 0 to 1 into currentFrames; it mirrors percent while not running and is
     * advanced by RefreshRunnable while running.
     */
    float frameProgress;
    int[] currentFrames = refreshFrames;
    Handler handler;
    /**
     * True from start until StopRunnable runs after stop; while set, a pull below the threshold
     * shows the completed text.
     */
    boolean loadingComplete;

    private String text = "下拉即可刷新";
    private Runnable animateRunnable;

    private Paint paint;

    RefreshDrawable(Context context, PullRefreshLayout layout) {
        super(context, layout);
        loadingComplete = false;
        // A Handler built with no Looper argument uses the constructing thread's Looper, so this
        // drawable must be created on a thread that has one, and its runnables run on that thread.
        handler = new Handler();
        animateRunnable = new RefreshRunnable(this);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#8b8b8b"));
        paint.setTextSize(ScreenUtils.spToPx(context, 14.0F));
    }


    private void drawLoading(Canvas canvas) {
        if (!isRunning()) {
            frameProgress = percent;
            // When not running, the image moves down from 0 to 8dp as the pull grows; when
            // running, it stays at the full 8dp. Both cases shift it 40dp left.
            canvas.translate(-dpToPx(40), dpToPx(8) * percent);
        } else {
            canvas.translate(-dpToPx(40), dpToPx(8));
        }
        // With 31 frames, frameProgress 0.5 gives index (int)(30 * 0.5) = 15; progress 0 gives the
        // first frame and 1 gives the last.
        int resId = currentFrames[(int) ((currentFrames.length - 1) * frameProgress)];
        Drawable frameDrawable = getContext().getResources().getDrawable(resId);
        frameDrawable.setBounds((int) circleRect.left, (int) circleRect.top, (int) circleRect.right, (int) circleRect.bottom);
        frameDrawable.draw(canvas);

        // The text starts 12dp right of the image, with its baseline a third of the image height
        // above the image's bottom, which is 10dp for the 30dp image.
        canvas.drawText(text, circleRect.right + dpToPx(12), circleRect.bottom - circleRect.height() / 3, paint);
    }

    private int dpToPx(int dp) {
        // At a density of 2, 40dp gives 80px; any fractional part is truncated.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getContext().getResources().getDisplayMetrics());
    }

    @Override
    public void reset() {

    }

    @Override
    public void setPercent(float percent) {
        this.percent = percent;
        // Below a full pull (percent under 1), the text says to pull, or reports completion while
        // loadingComplete is set; at 1 or more it says to release.
        this.text = Float.compare(percent, 1.0f) < 0 ? (loadingComplete ? "数据加载完毕" : "下拉即可刷新......") : "释放即可刷新......";
    }

    @Override
    public void offsetBy(int distance) {
        totalOffset += distance;
        currentOffset += distance;
        // While idle, pulling shows the pre-refresh frames; once running, RefreshRunnable sets the
        // frame set.
        if (!running) {
            currentFrames = preRefreshFrames;
        }
        invalidateSelf();
    }

    @Override
    public void setColorSchemes(int[] colors) {

    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifts the drawing up by the image height times the unpulled part: at percent 0 it sits
        // a full 30dp higher, and at 1 it is not shifted.
        canvas.translate(0, -circleRect.height() * (1f - percent));
        drawLoading(canvas);
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        circleDiameter = dpToPx(30);
        circleHeight = circleDiameter;
        // A 30dp square, centered horizontally on the bounds' width and aligned to their top;
        // integer division can leave it a pixel off center.
        circleRect = new RectF(bounds.width() / 2 - circleDiameter / 2, bounds.top, bounds.width() / 2 + circleDiameter / 2, bounds.top + circleHeight);
    }

    @Override
    public void start() {
        this.running = true;
        this.loadingComplete = true;
        handler.post(animateRunnable);
        text = "加载中......";
    }

    @Override
    public void stop() {
        running = false;
        // Removes a pending frame step; running being false also stops any step that still runs
        // from posting the next one.
        handler.removeCallbacks(animateRunnable);
        handler.postDelayed(new StopRunnable(this), 600l);
    }
}
