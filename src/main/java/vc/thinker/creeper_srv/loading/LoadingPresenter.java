/*
 * Presenter base that turns the start and end of loading into showLoading and hideLoading on the
 * attached view. Each call is logged, and the view call is skipped when no view is attached.
 */
package vc.thinker.creeper_srv.loading;

import android.util.Log;

import vc.thinker.creeper_srv.common.presenter.BasePresenter;

public abstract class LoadingPresenter<V extends LoadingView> extends BasePresenter<V> {

    public LoadingPresenter() {
    }

    public void startLoading() {
        Log.d("RxLoadingPresenter", "startLoading");
        V view = getView();
        if (view != null) {
            view.showLoading();
        }
    }

    public void endLoading() {
        Log.d("RxLoadingPresenter", "endLoading");
        V view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

}
