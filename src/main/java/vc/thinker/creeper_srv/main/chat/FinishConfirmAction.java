/*
 * Confirm action of the finish-task dialog: on confirmation it passes the task it was built with
 * to the adapter's finishTask, reached through the parent listener.
 */
package vc.thinker.creeper_srv.main.chat;

import vc.thinker.creeper_srv.base.widget.DialogAction;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class FinishConfirmAction extends DialogAction {

    final TaskBottomActionListener parent;
    final TaskRecord task;

    FinishConfirmAction(TaskBottomActionListener parent, TaskRecord task) {
        this.parent = parent;
        this.task = task;
    }

    @Override
    public void onConfirm() {
        parent.adapter.finishTask(task);
    }
}
