/*
 * Error callback of UserCachePresenter's fetch.
 */
package vc.thinker.creeper_srv.main;

import rx.functions.Action1;

/**
 * Errors are only printed. The view gets no notice and the key stays uncached.
 */
class UserLoadError implements Action1 {
    final UserCachePresenter presenter;

    UserLoadError(UserCachePresenter presenter) {
        this.presenter = presenter;
    }

    public void onLoadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void call(Object o) {
        // Receives the Throwable from RxJava; the key stays out of the map, so the next getUser
        // fetches again.
        onLoadError((Throwable)o);
    }
}
