/*
 * Handles the reply to going offline. Success switches the view to its offline state and failure
 * shows the reply message as an error. Each branch logs its outcome, and loading ends afterwards
 * in both cases.
 */
package vc.thinker.creeper_srv.main.home;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class OfflineCallback implements Action1<OperationResult> {
    final HomePresenter presenter;

    OfflineCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onOfflineResult(OperationResult result) {
        if (result.isSuccess()) {
            Log.d("HomePresenter", "-- offline success");
            presenter.getView().setOfflineState();
        } else {
            Log.d("HomePresenter", "-- offline fail");
            presenter.getView().showError(new Exception(result.getMessage()));
        }
        presenter.endLoading();
    }

    @Override
    public void call(OperationResult operationResult) {
        onOfflineResult(operationResult);
    }
}
