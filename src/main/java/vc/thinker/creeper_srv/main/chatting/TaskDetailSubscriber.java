/*
 * Success callback for a task detail load: it ends loading and hands the TaskRecord to the view.
 */
package vc.thinker.creeper_srv.main.chatting;

import rx.functions.Action1;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

/**
 * Ends the loading state before passing the loaded task to the view.
 */
class TaskDetailSubscriber implements Action1 {
    final ChattingPresenter presenter;

    TaskDetailSubscriber(ChattingPresenter chattingPresenter) {
        presenter = chattingPresenter;
    }

    public void onTaskLoaded(TaskRecord data) {
        presenter.endLoading();
        presenter.getView().onTaskChanged(data);
    }

    @Override
    public void call(Object o) {
        // Raw Action1, so an item that is not a TaskRecord makes this cast throw.
        onTaskLoaded((TaskRecord) o);
    }
}
