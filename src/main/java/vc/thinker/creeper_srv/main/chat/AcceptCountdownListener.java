/*
 * Ties one TaskRecord to the end of an accept countdown and hands it to TaskAdapter.rejectTask.
 */
package vc.thinker.creeper_srv.main.chat;

import vc.thinker.creeper_srv.main.home.OnCountdownFinishedListener;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

/**
 * Called when the accept button's countdown ends, and rejects the task captured at bind. Each bind
 * installs a new listener.
 */
class AcceptCountdownListener implements OnCountdownFinishedListener {

    final TaskAdapter adapter;
    /**
     * Fixed at construction, so the reject goes to the task bound when this listener was made.
     */
    final TaskRecord task;

    AcceptCountdownListener(TaskAdapter adapter, TaskRecord task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onCountdownFinished() {
        adapter.rejectTask(task);
    }
}
