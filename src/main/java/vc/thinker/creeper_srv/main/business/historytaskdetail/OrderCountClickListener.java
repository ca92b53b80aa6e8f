/*
 * Handles taps on the order count row and opens the task's order list when there is at least one
 * order.
 */
package vc.thinker.creeper_srv.main.business.historytaskdetail;

import android.view.View;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class OrderCountClickListener implements View.OnClickListener {
    final TaskRecord task;
    final HistoryTaskDetailFragment fragment;

    OrderCountClickListener(HistoryTaskDetailFragment fragment, TaskRecord task) {
        this.fragment = fragment;
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        // The count is read again from the fragment's current record, while the task id comes from
        // the record given to the constructor.
        Integer orderCount = fragment.taskEntity.getStatus();
        // A null count or a count of 0 does nothing.
        if (orderCount != null && orderCount > 0) {
            Navigator.openTaskOrderList(fragment.getActivity(), task.getTaskId());
        }
    }
}
