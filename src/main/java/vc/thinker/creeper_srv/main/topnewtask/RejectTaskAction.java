/*
 * Handles the result of a reject-task request on the main thread; only a successful result reaches
 * the view, which then closes the screen.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class RejectTaskAction implements Action1<OperationResult> {
    final TopNewTaskPresenter presenter;

    RejectTaskAction(TopNewTaskPresenter presenter) {
        this.presenter = presenter;
    }

    public void onRejectResult(OperationResult result) {
        Log.d("TopNewTaskPresenter", "-- rejectNewTask");

        // There is no loading state to end here, since rejectTask never starts one.
        if (result.isSuccess()) {
            ((TopNewTaskView) presenter.getView()).onTaskRejected();
        }
    }

    @Override
    public void call(OperationResult operationResult) {
        onRejectResult(operationResult);
    }
}
