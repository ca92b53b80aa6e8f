/*
 * Task data source backed by the task controller API. Each interface method makes one API call and
 * maps its Observable through a small Func1 class holding this repository, which reuses the
 * inherited ModelMapper conversions. Paged loads turn cursor and direction into two cursor
 * arguments and request pageSize + 1 items. Task-action methods pass the original TaskRecord to
 * their mapper, so a successful response can update it.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.repository2.TaskDataRepository;
import vc.thinker.weme.client.api.TaskcontrollerApi;
import vc.thinker.weme.client.model.PageResponseOfTaskBO;
import vc.thinker.weme.client.model.TaskBO;

public class TaskRepository extends ModelMapper implements TaskDataRepository {

    private TaskcontrollerApi api;


    public TaskRepository(TaskcontrollerApi api) {
        this.api = api;
    }

    /**
     * For page success the list holds converted tasks, and for failure it is null; hasMore negates
     * the page's last flag, so last=false yields true.
     */
    Pair<List<TaskRecord>, Boolean> toTaskPage(PageResponseOfTaskBO page) {
        List<TaskRecord> tasks = null;
        if (page.getSuccess()) {
            tasks = toTaskList(page.getContent());
        }
        return new Pair<>(tasks, !page.getLast());
    }

    /**
     * Each TaskBO goes through toTask and null results are dropped, so the list may be shorter
     * than the input.
     */
    private List<TaskRecord> toTaskList(List<TaskBO> tasks) {
        List<TaskRecord> tls = new ArrayList<>();
        for (TaskBO task : tasks) {
            TaskRecord tl = toTask(task);
            if (tl != null) {
                tls.add(tl);
            }
        }
        return tls;
    }

    @Override
    public Observable<TaskRecord> getScsProfile(Long uid) {
        return api.scsProfileUsingGET(uid).map(new TaskMapper(this));
    }

    @Override
    public Observable<Pair<List<TaskRecord>, Boolean>> loadTaskPage(Long cursor, Direction direction, int pageSize, Object userData) {
        Pair<Long, Long> cursors = toCursorPair(cursor, direction);
        // Through toCursorPair, forward sends the cursor as the first API argument and backward as
        // the second, with the other argument null; cursor 7 forward gives (7, null).
        return api.findTodoListUsingGET(cursors.second, cursors.first, pageSize + 1).map(new TaskPageMapper(this));
    }

    @Override
    public Observable<TaskRecord> waitCompleteTask(String taskId) {
        return api.waitCompleteTaskUsingGET(Long.parseLong(taskId)).map(new TaskDetailMapper(this));
    }

    @Override
    public Observable<OperationResult> acceptTask(TaskRecord task) {
        return api.acceptUsingGET(task.getTaskId()).map(new TaskSuccessAction(this, task));
    }

    @Override
    public Observable<ShopLocation> currentLocation(Long shopId) {
        return api.currentLocationUsingPOST(shopId).map(new LocationResponseMapper(this));
    }

    @Override
    public Observable<Pair<List<TaskRecord>, Boolean>> getTaskPage(Long cursor, Direction direction, int pageSize, Object userData) {
        Pair<Long, Long> cursors = toCursorPair(cursor, direction);
        return api.findHistoryListUsingGET(cursors.second, cursors.first, pageSize + 1).map(new HistoryTaskPageMapper(this));
    }

    @Override
    public Observable<OperationResult> rejectTask(TaskRecord task) {
        return api.rejectUsingGET(task.getTaskId()).map(new TaskStatusTwoAction(this, task));
    }

    @Override
    public Observable<OperationResult> cancelTask(TaskRecord task) {
        return api.thirdPartyCompleteUsingGET(task.getTaskId()).map(new TaskStatusFiveAction(this, task));
    }

    @Override
    public Observable<OperationResult> completeTask(TaskRecord task) {
        return api.thirdPartySwitchUsingGET(task.getTaskId()).map(new ThirdPartySwitchMapper(this, task));
    }
}
