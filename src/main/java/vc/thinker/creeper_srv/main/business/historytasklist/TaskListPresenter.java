/*
 * Feeds the history task list page by page from the task repository and keeps a customer cache
 * bound to the same view. fetchPage is the only method that reaches the repository; fetch emits an
 * empty list, and deliver and cancel do nothing. The cache is attached along with the view and
 * detached when the retain flag is set.
 */
package vc.thinker.creeper_srv.main.business.historytasklist;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.main.CustomerCachePresenter;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedPresenter;

public class TaskListPresenter extends PagedPresenter<TaskRecord, TaskListView> {

    private TaskDataRepository taskRepository;

    /**
     * Customer lookups for task rows, attached to the same view as this presenter.
     */
    private CustomerCachePresenter<TaskListView> customerCache;

    public TaskListPresenter(TaskDataRepository taskRepository, MemberProfileRepository itemRepository) {
        this.taskRepository = taskRepository;
        this.customerCache = new CustomerCachePresenter<>(itemRepository);
    }

    @Override
    public Observable<List<TaskRecord>> fetch(Long id, Object param) {
        // A fresh empty list for any id and param, so a plain fetch shows no tasks.
        List<TaskRecord> data = new ArrayList<>();
        return Observable.just(data);
    }

    @Override
    public Observable<Pair<List<TaskRecord>, Boolean>> fetchPage(Long id, Direction direction, int start, Object param) {
        // The repository returns each page as a list paired with a Boolean flag; id, direction,
        // start and param pass through unchanged.
        return taskRepository.getTaskPage(id, direction, start, param);
    }

    @Override
    public void deliver(List<TaskRecord> tasks, Object param) {

    }

    public Member getCustomer(Long id) {
        return customerCache.getCustomer(id);
    }

    @Override
    public void cancel(Object param) {

    }

    @Override
    public void attachView(TaskListView view) {
        super.attachView(view);
        customerCache.attach(view);
    }

    @Override
    public void setRetainInstance(boolean retainInstance) {
        super.setRetainInstance(retainInstance);
        // Detaches the cache whatever value the flag has.
        customerCache.detach();
    }
}
