/*
 * Passes the new-task dialog's decisions to the fragment's presenter, forwarding accept or reject
 * for the one task it was built with. The presenter field is cast to TopNewTaskPresenter, so the
 * fragment must have created that type.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import vc.thinker.creeper_srv.main.topnewtask.dialog.TaskDialogListener;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class TaskDialogCallback implements TaskDialogListener {
    final TopNewTaskFragment fragment;
    final TaskRecord task;

    TaskDialogCallback(TopNewTaskFragment fragment, TaskRecord task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onAccept() {
        ((TopNewTaskPresenter) fragment.presenter).acceptTask(task);
    }

    @Override
    public void onReject() {
        ((TopNewTaskPresenter) fragment.presenter).rejectTask(task);
    }
}
