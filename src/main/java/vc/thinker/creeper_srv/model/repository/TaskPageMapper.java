/*
 * Rx mapping function for one page of tasks; it delegates to TaskRepository.toTaskPage, which
 * returns the converted tasks paired with a flag saying whether more pages follow.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.PageResponseOfTaskBO;

class TaskPageMapper implements Func1<PageResponseOfTaskBO, Pair<List<TaskRecord>, Boolean>> {

    final TaskRepository repository;

    TaskPageMapper(TaskRepository taskRepository) {
        repository = taskRepository;
    }

    @Override
    public Pair<List<TaskRecord>, Boolean> call(PageResponseOfTaskBO pageResponseOfTaskBO) {
        return repository.toTaskPage(pageResponseOfTaskBO);
    }
}
