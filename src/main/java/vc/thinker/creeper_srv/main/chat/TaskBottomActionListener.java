/*
 * Handles the return and finish buttons of a working task row. Each click reads the row's task
 * from its view tag and opens a confirm dialog. Only the dialog's confirm action,
 * ReturnConfirmAction or FinishConfirmAction, calls the adapter with that task.
 */
package vc.thinker.creeper_srv.main.chat;

import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.ConfirmDialog;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

class TaskBottomActionListener implements View.OnClickListener {

    final TaskAdapter adapter;
    final View itemView;

    TaskBottomActionListener(TaskAdapter adapter, View itemView) {
        this.adapter = adapter;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        TaskRecord task = (TaskRecord) itemView.getTag();
        switch (v.getId()) {
            case R.id.iv_return:
                new ConfirmDialog(adapter.activity, "确定要转回到平台？", new ReturnConfirmAction(this, task)).show();
                break;
            case R.id.iv_finish:
                new ConfirmDialog(adapter.activity, "确定完成任务？", new FinishConfirmAction(this, task)).show();
                break;
        }
    }
}
