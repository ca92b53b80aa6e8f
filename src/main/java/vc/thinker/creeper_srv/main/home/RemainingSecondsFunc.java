/*
 * Turns interval tick indexes into seconds left: with 20 total, ticks 0 to 19 give 19 down to 0,
 * so the last tick reads zero.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Func1;

class RemainingSecondsFunc implements Func1 {
    final AcceptTaskButton button;
    final Long totalSeconds;

    RemainingSecondsFunc(AcceptTaskButton button, Long totalSeconds) {
        this.button = button;
        this.totalSeconds = totalSeconds;
    }

    public Long remainingSeconds(Long elapsedSeconds) {
        return totalSeconds - elapsedSeconds - 1L;
    }

    public Object call(Object elapsedSeconds) {
        return remainingSeconds((Long) elapsedSeconds);
    }
}
