/*
 * Handles the verify-code reply. Failure passes the reply message to the view, which resets its
 * button. Success starts a once-per-second countdown from 59 to 0, and the presenter tracks it as
 * a subscription.
 */
package vc.thinker.creeper_srv.main.login;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class SendCodeCallback implements Action1<OperationResult> {
    final LoginPresenter presenter;

    SendCodeCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSendCodeResult(OperationResult codeResult) {
        presenter.endLoading();

        // The countdown runs only after a successful send. The interval ticks on its default
        // scheduler, and observeOn moves each value to the main thread for the view.
        if (!codeResult.isSuccess()) {
            presenter.getView().onVerifyCodeFailed(codeResult.getMessage());
        } else {
            // one tick per second for 60 seconds, counted down to 0
            presenter.addSubscription(Observable.interval(1L, TimeUnit.SECONDS).take(60).map(new CountdownMapper(this))
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownCallback(this)));
        }
    }

    @Override
    public void call(OperationResult result) {
        onSendCodeResult(result);
    }
}
