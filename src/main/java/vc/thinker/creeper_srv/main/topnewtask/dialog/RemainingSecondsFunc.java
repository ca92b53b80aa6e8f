/*
 * Maps a countdown tick index to the seconds left: with seconds set to 60, index 0 gives 59 and
 * index 59 gives 0. The function is raw, so the input is cast to Long.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import rx.functions.Func1;

class RemainingSecondsFunc implements Func1 {
    final NewTaskDialog dialog;
    final int seconds;

    RemainingSecondsFunc(NewTaskDialog dialog, int seconds) {
        this.dialog = dialog;
        this.seconds = seconds;
    }

    public Long remainingSeconds(Long aLong) {
        return seconds - aLong - 1;
    }

    @Override
    public Object call(Object o) {
        return remainingSeconds((Long) o);
    }
}
