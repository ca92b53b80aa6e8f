/*
 * Handles the result of a verify-code request. It ends loading, then either shows the error or
 * starts a countdown. The countdown ticks once a second, sixty times, and passes through
 * CountdownValueFunc and CountdownTickSubscriber on the main thread.
 */
package vc.thinker.creeper_srv.main.login.signup;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class CodeSentSubscriber implements Action1<OperationResult> {

    final SignupPresenter presenter;

    CodeSentSubscriber(SignupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OperationResult result) {
        presenter.endLoading();
        // On failure the message is shown, and showError also resets the verify-code button.
        if (!result.isSuccess()) {
            presenter.getView().showError(result.getMessage());
        } else {
            // 验证码发送成功，开始倒计时
            presenter.addSubscription(Observable.interval(1L, TimeUnit.SECONDS)
                    .take(60)
                    .map(new CountdownValueFunc(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownTickSubscriber(this)));
        }
    }
}
