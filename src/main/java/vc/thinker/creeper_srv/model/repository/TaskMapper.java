/*
 * Maps a single-task response to a TaskRecord by delegating entirely to TaskRepository.toTask.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.SingleResponseOfTaskBO;

class TaskMapper implements Func1<SingleResponseOfTaskBO, TaskRecord> {

    final TaskRepository repository;

    TaskMapper(TaskRepository repository) {
        this.repository = repository;
    }

    @Override
    public TaskRecord call(SingleResponseOfTaskBO response) {
        return repository.toTask(response);
    }
}
