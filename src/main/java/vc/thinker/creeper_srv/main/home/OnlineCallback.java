/*
 * Handles the reply to going online and ends loading before anything else. Success sets the view's
 * online state to true and failure shows the reply message as an error. Each branch logs its
 * outcome under the HomePresenter tag.
 */
package vc.thinker.creeper_srv.main.home;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class OnlineCallback implements Action1<OperationResult> {
    final HomePresenter presenter;

    OnlineCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onOnlineResult(OperationResult result) {
        presenter.endLoading();
        if (result.isSuccess()) {
            Log.d("HomePresenter", "-- online success");
            presenter.getView().setOnlineState(true);
        } else {
            Log.d("HomePresenter", "-- online fail");
            presenter.getView().showError(new Exception(result.getMessage()));
        }
    }

    @Override
    public void call(OperationResult operationResult) {
        onOnlineResult(operationResult);
    }
}
