/*
 * Rx mapping function for the response of completeTask's switch call; it updates the captured task
 * record and returns an OperationResult.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.SimpleResponse;

class ThirdPartySwitchMapper implements Func1<SimpleResponse, OperationResult> {

    final TaskRepository repository;
    final TaskRecord task;

    ThirdPartySwitchMapper(TaskRepository rep, TaskRecord t) {
        repository = rep;
        task = t;
    }

    @Override
    public OperationResult call(SimpleResponse simpleResponse) {
        // Only on success does the record get priority 4, the value toTask assigns after a
        // store_switch operation.
        if (simpleResponse.getSuccess()) {
            task.setPriority(4);
        }
        return repository.toResult(simpleResponse);
    }
}
