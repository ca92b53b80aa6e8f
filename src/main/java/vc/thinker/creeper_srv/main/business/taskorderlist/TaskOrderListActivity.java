/*
 * Builds the task order fragment and copies the task_id extra into its arguments, using -1 when
 * the intent lacks that extra.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class TaskOrderListActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        TaskOrderListFragment fragment = new TaskOrderListFragment();
        Intent intent = getIntent();
        // With no intent, the fragment gets no arguments, and its presenter falls back to task id
        // -1 in the same way.
        if (intent != null) {
            Long taskId = intent.getLongExtra("task_id", -1L);
            Bundle bundle = new Bundle();
            bundle.putLong("task_id", taskId);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

}
