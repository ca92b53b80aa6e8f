/*
 * Handles the result of an accept-task request on the main thread. On success it tells the
 * presenter's view that the task was accepted. Whatever the result, it then ends the presenter's
 * loading state.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.entity.OperationResult;

class AcceptTaskAction implements Action1<OperationResult> {
    final TopNewTaskPresenter presenter;
    final TaskRecord task;

    AcceptTaskAction(TopNewTaskPresenter presenter, TaskRecord executorTask) {
        this.presenter = presenter;
        this.task = executorTask;
    }

    public void onAcceptResult(OperationResult result) {
        Log.d("TopNewTaskPresenter", "-- acceptNewTask");

        if (result.isSuccess()) {
            ((TopNewTaskView) presenter.getView()).onTaskAccepted(task);
        }

        // Runs whether or not the accept succeeded, which balances the startLoading call made in
        // acceptTask.
        presenter.endLoading();
    }

    @Override
    public void call(OperationResult operationResult) {
        onAcceptResult(operationResult);
    }
}
