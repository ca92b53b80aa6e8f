package vc.thinker.creeper_srv.main.topnewtask;

import vc.thinker.creeper_srv.main.SystemMessageView;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.loading.LoadingView;

/**
 * View contract for the new-task screen. It also receives system messages.
 */
public interface TopNewTaskView extends LoadingView, SystemMessageView {
    void onTaskAccepted(TaskRecord task);

    void onTaskRejected();

    void onDialogClosed();
}
