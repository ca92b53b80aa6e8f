/*
 * Applies the loaded online flag to the attached view without the online footer, then ends the
 * presenter's loading state even when no view is attached. A null flag fails on unboxing.
 */
package vc.thinker.creeper_srv.main.home;

import android.util.Log;

import rx.functions.Action1;

class OnlineStatusCallback implements Action1 {
    final HomePresenter presenter;

    OnlineStatusCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onOnlineStatus(Boolean isOnline) {
        Log.d("HomePresenter",  "-- refreshOngoingTask: is online - " + isOnline);
        HomeView view = presenter.getView();
        if (view != null) {
            if (isOnline) {
               view.setOnlineState(false);
            } else {
               view.setOfflineState();
            }
        }
        presenter.endLoading();
    }

    public void call(Object isOnline) {
        onOnlineStatus((Boolean) isOnline);
    }
}
