/*
 * Receives at most one task from the lookup. A null task opens nothing, yet endLoading is still
 * called, so an empty lookup does not leave loading running.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

/**
 * Opens a task found by findTask.
 */
class TaskFoundCallback implements Action1<TaskRecord> {
    final HomePresenter presenter;

    TaskFoundCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onTaskFound(TaskRecord task) {
        if (task != null) {
            presenter.getView().openTask(task);
        }
        presenter.endLoading();
    }

    @Override
    public void call(TaskRecord task) {
        onTaskFound(task);
    }
}
