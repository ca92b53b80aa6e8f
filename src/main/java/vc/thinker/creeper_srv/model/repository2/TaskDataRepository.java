/*
 * Declares the task operations as Rx observables. Accept, reject, complete and cancel each take a
 * TaskRecord and emit an OperationResult. waitCompleteTask takes a task id string and emits a
 * TaskRecord. Two paged loaders filter by customer, Direction and an int status, and
 * currentLocation emits a ShopLocation for an id.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.loading.Direction;

/**
 * Every operation handles TaskRecord tasks, plus a ShopLocation lookup. Built from
 * TaskRepository.
 */
public interface TaskDataRepository {

    /**
     * Takes the whole TaskRecord, not just its id, as do the reject, complete and cancel calls.
     */
    rx.Observable<OperationResult> acceptTask( TaskRecord task );

    /**
     * Unlike the other task calls, this one is keyed by a String task id.
     */
    rx.Observable<TaskRecord> waitCompleteTask(String taskId);

    /**
     * Current and history task lists share one signature, each paired with a Boolean flag.
     */
    rx.Observable<Pair<List<TaskRecord>,Boolean>> loadTaskPage(Long customerId, Direction direction,int status, Object data);

    rx.Observable<OperationResult> rejectTask(TaskRecord temp);

    rx.Observable<TaskRecord> getScsProfile( Long id );

    /**
     * Same parameters and result type as loadTaskPage.
     */
    rx.Observable<Pair<List<TaskRecord>,Boolean>> getTaskPage(Long customerId, Direction direction, int status, Object data);

    rx.Observable<ShopLocation> currentLocation(Long id);

    rx.Observable<OperationResult> completeTask(TaskRecord updatedTask);

    rx.Observable<OperationResult> cancelTask(TaskRecord task);
}
