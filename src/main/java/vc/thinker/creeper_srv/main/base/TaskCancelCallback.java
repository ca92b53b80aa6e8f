/*
 * Confirm handler for the "task pulled back" dialog. It sends the user home only if a
 * BaseTaskActivity for the task named in the message is still open.
 */
package vc.thinker.creeper_srv.main.base;

import java.util.List;
import java.util.Map;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.base.widget.OnConfirmListener;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

/**
 * 处理任务取消事件
 */
class TaskCancelCallback implements OnConfirmListener {

    final BaseTaskActivity activity;
    final MessageRecord task;
    TaskCancelCallback( BaseTaskActivity activity, MessageRecord systemMessage ) {
        this.activity = activity;
        task = systemMessage;
    }

    @Override
    public void onConfirm() {
        List<String> tags = task.getTags();
        if(tags != null && tags.size() > 0) {
            String tid = tags.get(0); //任务ID取在第一个位置
            // Compares the first tag with each counted task's id as a string. With no tags, or no
            // open screen for that task, nothing happens.
            for (Map.Entry<TaskRecord, Integer> entity: BaseTaskActivity.taskCounts.entrySet()) {
                // Example: tag "42" matches a record whose getTaskId() is 42 while its count is 1
                // or more.
                if(tid.equals(String.valueOf(entity.getKey().getTaskId())) && entity.getValue() > 0) {
                    Navigator.openHome(activity);
                    break;
                }
            }
        }
    }
}
