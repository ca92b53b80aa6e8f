/*
 * Maps an elapsed tick count to the seconds left. For example, with seconds 60, tick 0 gives 60
 * and tick 60 gives 0.
 */
package vc.thinker.creeper_srv.util;

import rx.functions.Func1;

final class CountdownFunc implements Func1<Long, Long> {
    final int seconds;

    CountdownFunc(int seconds) {
        this.seconds = seconds;
    }

    public Long remainingSeconds(Long number) {
        return seconds - number;
    }

    @Override
    public Long call(Long number) {
        return remainingSeconds(number);
    }
}
