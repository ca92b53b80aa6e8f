/*
 * Handles a failed verify-code request: stops loading, then shows the throwable's message, which
 * also resets the verify-code button.
 */
package vc.thinker.creeper_srv.main.login.signup;

import rx.functions.Action1;

class ErrorSubscriber implements Action1<Throwable> {

    final SignupPresenter presenter;

    ErrorSubscriber(SignupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.endLoading();
        presenter.getView().showError(throwable.getMessage());
    }
}
