/*
 * Overlay that shows recording progress. start makes it visible and starts a one-second Timer,
 * onStateChanged swaps the recording, pre-cancel and recognizing views, and stop hides it and
 * drops the timer. Ticks come from RecordTimerTask on the Timer thread and reach the main thread
 * through handler, while MicView shows the volume.
 */
package vc.thinker.creeper_srv.base.widget.input;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Timer;

import vc.thinker.creeper_srv.R;

/**
 * 录制语音视图
 */

public class RecordingLayout extends FrameLayout implements RecordingStateListener {

    private TextView statusText;
    private MicView micView;

    /**
     * Bound to the main looper, so posted ticks run on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public RecordingLayout(Context context) {
        super(context);
        init(context);
    }

    public RecordingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.layout_recording,this);
        micView = (MicView) findViewById(R.id.mic_view);
        statusText = (TextView) findViewById(R.id.tv_text);
    }

    private Timer timer;

    /**
     * Reset to 0 only when a new timer starts, and incremented by RecordTimerTask.
     */
    int elapsedSeconds;

    public void start() {
        setVisibility(VISIBLE);
        // A second start while the timer is running keeps that timer and its count; the first tick
        // arrives after one second.
        if(timer == null){
            elapsedSeconds = 0;
            timer = new Timer();
            timer.schedule(new RecordTimerTask(this), 1000,1000);
        }
    }




    public void setTip(String text) {
        statusText.setText(text);
    }

    @Override public void onStateChanged(RecordingState state) {

        switch (state){
            case recording:
                findViewById(R.id.layout_status_recording).setVisibility(VISIBLE);
                findViewById(R.id.layout_pre_cancel).setVisibility(GONE);
                findViewById(R.id.iv_status_recognizing).setVisibility(GONE);
                // Going back to recording stops the rotation that recognizing started.
                findViewById(R.id.iv_status_recognizing).clearAnimation();
                break;
            case pre_cancel:
                findViewById(R.id.layout_status_recording).setVisibility(GONE);
                findViewById(R.id.layout_pre_cancel).setVisibility(VISIBLE);
                // pre_cancel hides the recognizing view but leaves its animation untouched.
                findViewById(R.id.iv_status_recognizing).setVisibility(GONE);
                break;
            case recognizing:
            {
                findViewById(R.id.layout_pre_cancel).setVisibility(GONE);
                findViewById(R.id.layout_status_recording).setVisibility(GONE);
                findViewById(R.id.iv_status_recognizing).setVisibility(VISIBLE);
                // Spins about the view's center once a second and repeats until the animation is
                // cleared.
                RotateAnimation animation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,.5f,Animation.RELATIVE_TO_SELF,.5f);
                animation.setDuration(1000);
                animation.setRepeatMode(Animation.RESTART);
                animation.setRepeatCount(Animation.INFINITE);
                findViewById(R.id.iv_status_recognizing).startAnimation(animation);
            }
                break;
            case cancel:
                // Cancel hides the overlay and stops the timer; the other states keep the overlay
                // shown.
                stop();
                break;
        }
    }


    /**
     * A cancelled Timer cannot be scheduled again, so it is dropped and start builds a new
     * one.
     */
    public void stop() {
        setVisibility(GONE);
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setVolume(float v) {
        // Takes a fraction of the full height, which is how MicView uses it.
        micView.setVolume(v);
    }
}
