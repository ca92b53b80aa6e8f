/*
 * Message adapter for the nested message list in task rows. It is created without a task, and its
 * user lookups go to the owning TaskAdapter, so the row and its messages resolve users through the
 * same hook.
 */
package vc.thinker.creeper_srv.main.chat;

import android.app.Activity;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;
import vc.thinker.creeper_srv.model.db.dao.User;

class TaskMessageAdapter extends ChatMessageAdapter {
    final TaskAdapter adapter;

    TaskMessageAdapter(TaskAdapter adapter, Activity activity, TaskRecord task) {
        super(activity, task);
        this.adapter = adapter;
    }

    /**
     * Delegates to the adapter's findUser with the same id.
     */
    @Override
    protected User findUser(Long userId) {
        return adapter.findUser(userId);
    }

    @Override
    protected void resend(MessageRecord msg) {
    }
}
