package vc.thinker.creeper_srv.main.topnewtask;

import vc.thinker.creeper_srv.main.PlaceEventView;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.loading.LoadingView;

/**
 * View contract for the new-task screen. It also receives place events.
 */
public interface TopNewTaskView extends LoadingView, PlaceEventView {
    void onTaskAccepted(TaskRecord task);

    void onTaskRejected();

    void onDialogClosed();
}
