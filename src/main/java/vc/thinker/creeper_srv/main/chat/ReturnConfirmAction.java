/*
 * Confirm action of the return-task dialog: on confirmation it passes the stored task to the
 * adapter's returnTask, reached through the parent listener.
 */
package vc.thinker.creeper_srv.main.chat;

import vc.thinker.creeper_srv.base.widget.DialogAction;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class ReturnConfirmAction extends DialogAction {

    final TaskBottomActionListener parent;
    final TaskRecord task;

    ReturnConfirmAction(TaskBottomActionListener parent, TaskRecord task) {
        this.parent = parent;
        this.task = task;
    }

    @Override
    public void onConfirm() {
        parent.adapter.returnTask(task);
    }
}
