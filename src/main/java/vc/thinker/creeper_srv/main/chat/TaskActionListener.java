/*
 * Handles the reject and accept buttons of a new-task row. It reads the task from the row view's
 * tag at click time and passes it to the adapter's rejectTask or acceptTask; other view ids do
 * nothing.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class TaskActionListener implements View.OnClickListener {
    final TaskAdapter adapter;
    final View itemView;

    TaskActionListener(TaskAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        TaskRecord task = (TaskRecord) itemView.getTag();
        switch (v.getId()) {
            case R.id.iv_reject:
                adapter.rejectTask(task);
                break;
            case R.id.iv_accept:
                adapter.acceptTask(task);
                break;
        }
    }
}
