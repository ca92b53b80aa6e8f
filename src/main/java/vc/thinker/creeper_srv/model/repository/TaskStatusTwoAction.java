/*
 * Maps a task update response to an OperationResult, first setting the captured task's status to 2
 * when the server reports success.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.SimpleResponse;

class TaskStatusTwoAction implements Func1<SimpleResponse, OperationResult> {

    final TaskRepository repository;
    final TaskRecord task;

    TaskStatusTwoAction(TaskRepository repository, TaskRecord task) {
        this.repository = repository;
        this.task = task;
    }

    @Override
    public OperationResult call(SimpleResponse response) {
        // The task is changed in place before the result is built; on failure it keeps its
        // previous status.
        if (response.getSuccess()){
            task.setStatus(2);
        }
        return repository.toResult(response);
    }
}
