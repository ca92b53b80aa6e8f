/*
 * Error callback of CustomerCachePresenter's repository fetch.
 */
package vc.thinker.creeper_srv.main;

import rx.functions.Action1;

/**
 * Errors are only printed. The view gets no notice and the key stays uncached.
 */
class CustomerLoadError implements Action1 {
    final CustomerCachePresenter presenter;

    CustomerLoadError(CustomerCachePresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void call(Object o) {
        // Receives the Throwable RxJava passes on error; the next getCustomer for the key fetches
        // again.
        onLoadError((Throwable)o);
    }
}
