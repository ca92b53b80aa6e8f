/*
 * Opens the history task detail. It passes the TaskRecord from the launch intent to the fragment
 * under the same "task_entity" key.
 */
package vc.thinker.creeper_srv.main.business.historytaskdetail;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class HistoryTaskDetailActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        HistoryTaskDetailFragment taskFragment = new HistoryTaskDetailFragment();
        // This is null when the extra is missing. The fragment then skips all of its binding.
        TaskRecord taskEntity = getIntent().getParcelableExtra("task_entity");
        Bundle arguments = new Bundle();
        arguments.putParcelable("task_entity", taskEntity);
        taskFragment.setArguments(arguments);
        return taskFragment;
    }

    @Override
    protected void onPause() {
        // Pausing adds nothing to the base behavior.
        super.onPause();
    }
}
