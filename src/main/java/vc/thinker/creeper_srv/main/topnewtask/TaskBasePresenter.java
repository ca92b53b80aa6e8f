package vc.thinker.creeper_srv.main.topnewtask;

import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

/**
 * Loading presenter holding a TaskDataRepository. It adds no behaviour of its own.
 */
public class TaskBasePresenter<V extends TaskBaseView> extends LoadingPresenter<V> {
    private TaskDataRepository model;

    public TaskBasePresenter(TaskDataRepository model) {
        this.model = model;
    }
}
