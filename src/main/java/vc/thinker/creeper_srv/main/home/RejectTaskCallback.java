/*
 * Handles the reply to rejecting a task. Failure shows the reply message as an error and success
 * asks the view to reload through onRetryLoad. It never calls endLoading, matching rejectNewTask,
 * which never starts it.
 */
package vc.thinker.creeper_srv.main.home;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class RejectTaskCallback implements Action1<OperationResult> {
    final HomePresenter presenter;

    RejectTaskCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onRejectResult(OperationResult result) {
        Log.d("HomePresenter", "-- rejectNewTask");
        if (!result.isSuccess()) {
            presenter.getView().showError(new Exception(result.getMessage()));
        } else {
            presenter.getView().onRetryLoad();
        }
    }

    @Override
    public void call(OperationResult operationResult) {
        onRejectResult(operationResult);
    }
}
