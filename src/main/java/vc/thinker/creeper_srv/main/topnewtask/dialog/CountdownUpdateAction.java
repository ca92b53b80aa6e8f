/*
 * Shows each remaining-second value on the accept button, for example "5S". When the value reaches
 * zero, the task is rejected through the listener and the dialog is dismissed.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import rx.functions.Action1;

class CountdownUpdateAction implements Action1<Long> {
    final NewTaskDialog dialog;

    CountdownUpdateAction(NewTaskDialog dialog) {
        this.dialog = dialog;
    }

    public void updateCountdown(Long seconds) {
        dialog.acceptButton.setText(seconds + "S");

        if (seconds == 0) {
            dialog.listener.onReject();
            dialog.dismiss();
        }
    }

    @Override
    public void call(Long aLong) {
        updateCountdown(aLong);
    }
}
