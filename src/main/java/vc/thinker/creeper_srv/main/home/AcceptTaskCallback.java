/*
 * Handles the reply to accepting a task on the main thread. Success opens that task's detail view
 * and failure shows the reply message as an error. Loading ends in both cases.
 */
package vc.thinker.creeper_srv.main.home;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.entity.OperationResult;

class AcceptTaskCallback implements Action1<OperationResult> {
    final HomePresenter presenter;
    /**
     * Comes from acceptNewTask. The reply only reports success or failure, so this is the task the
     * detail view opens.
     */
    final TaskRecord task;

    AcceptTaskCallback(HomePresenter presenter, TaskRecord task) {
        this.presenter = presenter;
        this.task = task;
    }

    public void onAcceptResult(OperationResult result) {
        Log.d("HomePresenter", "-- acceptNewTask");
        if (result.isSuccess()) {
            presenter.getView().openTaskDetail(task);
        } else {
            presenter.getView().showError(new Exception(result.getMessage()));
        }
        presenter.endLoading();
    }

    @Override
    public void call(OperationResult operationResult) {
        onAcceptResult(operationResult);
    }
}
