/*
 * Dialog that presents one task, plays a tone and runs a timeout that rejects the task if the user
 * does not act. show starts the timer from how long ago the task's end time was. It either waits
 * silently and then starts the countdown through CountdownTickAction, or starts the countdown at
 * once. dismiss stops the tone and cancels the current subscription, so dismissing always ends the
 * timer.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class NewTaskDialog extends Dialog {
    TaskDialogListener listener;
    Button acceptButton;

    private TaskRecord task;
    private Subscription countdown;

    public NewTaskDialog(Context context, TaskDialogListener listener) {
        super(context, R.style.Theme_Dialog_Translucent);

        this.setContentView(R.layout.dlg_new_task);

        this.acceptButton = (Button) findViewById(R.id.btn_accept_task);

        this.listener = listener;
        DialogClickListener l = new DialogClickListener(this, listener);

        if (listener != null) {
            findViewById(R.id.btn_accept_task).setOnClickListener(l);
            findViewById(R.id.iv_close).setOnClickListener(l);
        }
    }

    final void startCountdown(int seconds) {
        // take(seconds) stops after that many one-second ticks. RemainingSecondsFunc turns tick
        // indexes 0 to seconds-1 into seconds-1 down to 0, so the last value is 0 and triggers the
        // reject. The field replaces any earlier subscription.
        countdown = Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)
                .map(new RemainingSecondsFunc(this, seconds))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownUpdateAction(this));
    }

    public void bindTask(TaskRecord task, GoodsItem goods) {
        this.task = task;
        ((NewTaskContent)findViewById(R.id.layout_content)).bindTask(task, goods);
        ((NewTaskMap) findViewById(R.id.layout_map)).bindTask(task);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        NewTaskTone.stopNewTaskTone(getOwnerActivity());

        if (countdown != null && !countdown.isUnsubscribed()) {
            countdown.unsubscribe();
        }
    }

    @Override
    public void show() {
        super.show();

        if (task != null) {
            acceptButton.setText("接单");
            NewTaskTone.playNewTaskTone(getContext());

            // Elapsed time since the end time; for example, 70 seconds gives startCountdown(50),
            // which counts 49 down to 0.
            Long millis = System.currentTimeMillis() - task.getEndTime();
            Long seconds = millis / 1000;

            // silent until 60s have passed, then a visible countdown up to 120s, after that the task is rejected
            if (seconds < 60) {
                // For example, 20 seconds elapsed waits 40 seconds, then CountdownTickAction
                // starts a fresh 60-second countdown.
                countdown = Observable.timer(60 - seconds, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountdownTickAction(this));
            } else if (seconds < 120) {
                startCountdown((int) (120 - seconds));
            } else {
                listener.onReject();
                dismiss();
            }
        }
    }

    // back button press
    @Override
    public void onBackPressed() {
        // not allow back button
    }
}
