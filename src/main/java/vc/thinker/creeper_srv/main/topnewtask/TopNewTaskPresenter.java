/*
 * Drives the new-task screen. Accept and reject requests run on the IO scheduler and deliver their
 * results on the main thread to AcceptTaskAction or RejectTaskAction, and errors go to the base
 * error action. A SystemMessagePresenter shares the attached view, so system messages reach it
 * too. Each subscription is handed to the base presenter through addSubscription.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import android.util.Log;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.main.SystemMessagePresenter;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class TopNewTaskPresenter<V extends TopNewTaskView> extends LoadingPresenter<V> {
    protected TaskDataRepository model;
    private SystemMessagePresenter<V> systemMessagePresenter;

    public TopNewTaskPresenter(TaskDataRepository model) {
        this.model = model;
        this.systemMessagePresenter = new SystemMessagePresenter<V>();
    }

    @Override
    public void attachView(V view) {
        super.attachView(view);

        // The same view is also attached to the system-message presenter.
        this.systemMessagePresenter.attach(view);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
        // Any retain-instance change detaches the view from the system-message presenter.
        this.systemMessagePresenter.detach();
    }

    public void closeView() {
        // This goes through the view's onDialogClosed, so it needs an attached view.
        getView().onDialogClosed();
    }

    public void acceptTask(TaskRecord task) {
        Log.d("TopNewTaskPresenter", "++ acceptNewTask");
        // Loading is shown for accept only; AcceptTaskAction ends it when a result arrives.
        startLoading();

        addSubscription(
                model.acceptTask(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AcceptTaskAction(this, task), getErrorAction()));
    }

    public void rejectTask(TaskRecord task) {
        Log.d("TopNewTaskPresenter", "++ rejectNewTask");
        // Reject starts no loading state, so nothing is shown while it runs.
        addSubscription(
                model.rejectTask(task)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RejectTaskAction(this), getErrorAction()));
    }
}
