/*
 * Receives the single task emitted by a keyword search, ends the loading state and then opens that
 * task's detail view.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class AddTaskCallback implements Action1<TaskRecord> {
    final HomePresenter presenter;

    AddTaskCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(TaskRecord task) {
        onTaskAdded(task);
    }

    public void onTaskAdded(TaskRecord task) {
        presenter.endLoading();
        presenter.getView().openTaskDetail(task);
    }
}
