/*
 * Shows each remaining-seconds value of the verify-code countdown on the login view, which it
 * reaches through the parent callback's presenter.
 */
package vc.thinker.creeper_srv.main.login;

import rx.functions.Action1;

class CountdownCallback implements Action1<Long> {
    final SendCodeCallback parent;

    CountdownCallback(SendCodeCallback parent) {
        this.parent = parent;
    }

    public void onTick(Long remaining) {
        parent.presenter.getView().showCountdown(remaining.intValue());
    }

    @Override
    public void call(Long aLong) {
        onTick(aLong);
    }
}
