/*
 * Handles a failed verification-code request: it stops the presenter's loading state, then passes
 * the error message to the presenter's view.
 */
package vc.thinker.creeper_srv.main.login;

import rx.functions.Action1;

/**
 * Error path for the code request only; any failure is shown as a code failure.
 */
class SendCodeErrorCallback implements Action1<Throwable> {

    final LoginPresenter presenter;

    SendCodeErrorCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The throwable's message may be null, and it is passed to the view as is.
     */
    public void onError(Throwable throwable) {
        // Loading is ended first, so the view gets the failure after the loading state is cleared.
        presenter.endLoading();
        presenter.getView().onVerifyCodeFailed(throwable.getMessage());
    }

    @Override
    public void call(Throwable throwable) {
        // The Rx error callback lands here and is forwarded unchanged.
        onError(throwable);
    }
}
