/*
 * Shows a seconds countdown on the button and calls a listener when time is up. updateCountdown
 * picks a phase from the elapsed time: a hidden wait through Observable.timer, after which
 * CountdownResetCallback starts a 60-second countdown, or an immediate startCountdown.
 * startCountdown writes the first value through CountdownTextUpdater. An RxJava interval mapped by
 * RemainingSecondsFunc then feeds CountdownSubscriber on the Android main thread, which writes
 * each value and fires the listener at zero. One subscription field holds whichever timer is
 * running.
 */
package vc.thinker.creeper_srv.main.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.service.MainHandler;

public class AcceptTaskButton extends FrameLayout {
    /**
     * Holds the pending wait timer or the running countdown, so updateCountdown can cancel it
     * before starting another.
     */
    private Subscription countdownSubscription;
    /**
     * Package-private so the helper classes can write the label and call the listener directly.
     */
    TextView countdownText;
    OnCountdownFinishedListener finishedListener;

    public AcceptTaskButton(Context context) {
        super(context);
        initView(context);
    }

    public AcceptTaskButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AcceptTaskButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_accept_task_button, this);
        this.countdownText = ((TextView) findViewById(R.id.tv_accept_countdown));
    }

    /**
     * Example: 20 shows "20S" at once. take(20) then lets through 20 one-second ticks, mapped to
     * 19 down to 0, and the listener fires on the 0 tick. A null argument does nothing.
     */
    final void startCountdown(Long seconds) {
        if (seconds != null) {
            MainHandler.post(new CountdownTextUpdater(this, seconds));
            this.countdownSubscription = Observable.interval(1L, TimeUnit.SECONDS).take(seconds.intValue()).map(new RemainingSecondsFunc(this, seconds)).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownSubscriber(this));
        }
    }

    /**
     * Takes the elapsed seconds; null throws on unboxing. Under 60, the label hides and waits
     * out the rest of the minute. From 60 to 119 it counts down to 120. From 120 up, the listener
     * fires at once. Example: 45 waits 15 s; 100 counts down from 20.
     */
    public void updateCountdown(Long elapsedSeconds) {
        // Without this cancel, an older timer could still write the label or fire the listener
        // next to the new one.
        if ((this.countdownSubscription != null) && (!this.countdownSubscription.isUnsubscribed())) {
            this.countdownSubscription.unsubscribe();
        }
        if (elapsedSeconds < 60L) {
            // Invisible rather than gone, so the label keeps its space while hidden.
            this.countdownText.setVisibility(View.INVISIBLE);
            this.countdownSubscription = Observable.timer(60L - elapsedSeconds, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownResetCallback(this));
            return;
        }
        if (elapsedSeconds < 120L) {
            startCountdown(120L - elapsedSeconds);
            return;
        }
        if (this.finishedListener != null) {
            this.finishedListener.onCountdownFinished();
        }
    }

    public void setOnCountdownFinishedListener(OnCountdownFinishedListener listener) {
        this.finishedListener = listener;
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        super.setOnClickListener(listener);
    }
}
