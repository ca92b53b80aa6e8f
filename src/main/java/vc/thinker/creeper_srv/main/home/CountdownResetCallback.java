/*
 * Runs when AcceptTaskButton's wait timer fires: it ignores the emitted value and starts a full
 * 60-second countdown on the button.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

class CountdownResetCallback implements Action1 {
    final AcceptTaskButton countdownButton;

    CountdownResetCallback(AcceptTaskButton button) {
        this.countdownButton = button;
    }

    public void onCountdownTick(Long seconds) {
        this.countdownButton.startCountdown(60L);
    }

    public void call(Object seconds) {
        onCountdownTick((Long) seconds);
    }
}
