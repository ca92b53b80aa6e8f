package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.ShopLocation;
import vc.thinker.creeper_srv.loading.Direction;

/**
 * Despite the name, every operation handles TaskRecord tasks, plus a ShopLocation lookup. Built
 * from TaskRepository.
 */
public interface AddressRepository {

    rx.a_2<OperationResult> saveTask( TaskRecord task );

    rx.a_2<TaskRecord> waitCompleteTask(String taskId);

    /**
     * Current and history task lists share one signature, each paired with a Boolean flag.
     */
    rx.a_2<Pair<List<TaskRecord>,Boolean>> loadTasks(Long customerId, Direction direction,int status, Object data);

    rx.a_2<OperationResult> submitTask(TaskRecord temp);

    rx.a_2<TaskRecord> getScsProfile( Long id );

    rx.a_2<Pair<List<TaskRecord>,Boolean>> loadHistoryTasks(Long customerId, Direction direction, int status, Object data);

    rx.a_2<ShopLocation> currentLocation(Long id);

    rx.a_2<OperationResult> updateTask(TaskRecord updatedTask);

    rx.a_2<OperationResult> deleteTask(TaskRecord task);
}
