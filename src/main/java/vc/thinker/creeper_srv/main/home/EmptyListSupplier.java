/*
 * Maps any user id, null included, to a fresh empty task list, which is all that
 * HomePresenter.fetch emits.
 */
package vc.thinker.creeper_srv.main.home;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class EmptyListSupplier implements Func1<Long, List<TaskRecord>> {
    final HomePresenter presenter;

    EmptyListSupplier(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public List<TaskRecord> createEmptyList(Long userId) {
        // A new list is built on every call, so one caller's additions never reach another's list.
        return new ArrayList<TaskRecord>();
    }

    @Override
    public List<TaskRecord> call(Long s) {
        return createEmptyList(s);
    }
}
