/*
 * Fires when the silent waiting period ends and starts the dialog's visible countdown at a fixed
 * 60 seconds, ignoring the tick value.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import rx.functions.Action1;

class CountdownTickAction implements Action1<Long> {
    final NewTaskDialog dialog;

    CountdownTickAction(NewTaskDialog dialog) {
        this.dialog = dialog;
    }

    public void onTimerStart(Long tick) {
        dialog.startCountdown(60);
    }

    @Override
    public void call(Long aLong) {
        onTimerStart(aLong);
    }
}
