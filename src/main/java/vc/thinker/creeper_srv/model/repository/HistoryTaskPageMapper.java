/*
 * An Rx map function whose call passes each PageResponseOfTaskBO to the stored TaskRepository's
 * toTaskPage and returns the resulting pair of task records and Boolean unchanged.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.weme.client.model.PageResponseOfTaskBO;

/**
 * Adapts a paged task response for an Rx map step. It holds no state of its own and delegates the
 * conversion to TaskRepository.toTaskPage.
 */
class HistoryTaskPageMapper implements Func1<PageResponseOfTaskBO, Pair<List<TaskRecord>, Boolean>> {

    /**
     * Set once in the constructor and used for every call.
     */
    final TaskRepository repository;

    HistoryTaskPageMapper(TaskRepository repository) {
        this.repository = repository;
    }

    @Override
    public Pair<List<TaskRecord>, Boolean> call(PageResponseOfTaskBO response) {
        return repository.toTaskPage(response);
    }
}
