/*
 * Turns the elapsed tick count into seconds left. For example, tick 0 gives 60 - 0 - 1 = 59 and
 * tick 59 gives 0.
 */
package vc.thinker.creeper_srv.main.login;

import rx.functions.Func1;

class CountdownMapper implements Func1<Long, Long> {
    final SendCodeCallback parent;

    CountdownMapper(SendCodeCallback parent) {
        this.parent = parent;
    }

    public Long remainingSeconds(Long elapsed) {
        return 60 - elapsed - 1;
    }

    @Override
    public Long call(Long aLong) {
        return remainingSeconds(aLong);
    }
}
