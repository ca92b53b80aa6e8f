package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.SingleResponseOfTaskBO;

class TaskSuccessAction implements Func1<SingleResponseOfTaskBO, OperationResult> {

    final TaskRepository repository;
    final TaskRecord task;

    TaskSuccessAction(TaskRepository repository, TaskRecord task) {
        this.repository = repository;
        this.task = task;
    }

    @Override
    public OperationResult call(SingleResponseOfTaskBO response) {
        OperationResult result = new OperationResult();
        // A null response counts as failure here rather than throwing.
        result.setSuccess(response != null && response.getSuccess());
        result.setMessage(response != null ? response.getErrorDescription() : null);
        // Only a successful response changes the captured task, setting its priority to 3 (working);
        // its status stays the order count. On failure the task is left as it was.
        if (result.isSuccess()){
            task.setPriority(3);
        }
        return result;
    }
}
