/*
 * Converts a single-task response into a TaskRecord through TaskRepository.toTask, adding nothing
 * of its own.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.SingleResponseOfTaskBO;

class TaskDetailMapper implements Func1<SingleResponseOfTaskBO, TaskRecord> {

    final TaskRepository repository;

    TaskDetailMapper(TaskRepository repository) {
        this.repository = repository;
    }

    @Override
    public TaskRecord call(SingleResponseOfTaskBO response) {
        return repository.toTask(response);
    }
}
