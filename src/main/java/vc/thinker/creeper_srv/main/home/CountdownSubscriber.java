/*
 * Gets each remaining-seconds value on the main thread, writes it to the label with an "S" suffix,
 * and fires the button's finished listener at zero.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

class CountdownSubscriber implements Action1 {
    final AcceptTaskButton button;

    CountdownSubscriber(AcceptTaskButton button) {
        this.button = button;
    }

    public void onTick(Long seconds) {
        this.button.countdownText.setText(seconds + "S");
        if (seconds == 0 && this.button.finishedListener != null) {
            this.button.finishedListener.onCountdownFinished();
        }
    }

    public void call(Object seconds) {
        onTick((Long) seconds);
    }
}
