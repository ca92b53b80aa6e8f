/*
 * Rx error callback tied to an RxPresenter: it logs each Throwable and shows it on the presenter's
 * view. If no view is attached, the error is only logged.
 */
package vc.thinker.creeper_srv.loading;

import android.util.Log;

import rx.functions.Action1;

class ErrorHandler implements Action1<Throwable> {
    final RxPresenter presenter;

    ErrorHandler(RxPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        Log.e("RxPresenter", "getErrorAction:" + throwable);
        ErrorView view = presenter.getView();
        if (view != null) {
            if (throwable != null) {
                throwable.printStackTrace();
                view.showError(throwable);
            } else {
                // A null throwable is replaced here, so showError receives a non-null Exception on
                // both branches.
                view.showError(new Exception("throwable is null"));
            }
        }

    }
}
