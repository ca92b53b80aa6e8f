/*
 * Builds the order fragment and hands it the TaskRecord that the caller put in the intent.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

/**
 * Hosts the order screen and copies the caller's "task_entity" extra into the fragment arguments.
 */
public class OrderingActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        OrderingFragment fragment = new OrderingFragment();
        // A missing extra yields null, which is passed on to the fragment as a null argument.
        TaskRecord taskEntity = getIntent().getParcelableExtra("task_entity");
        Bundle arguments = new Bundle();
        // The same "task_entity" key is used on both sides, so the fragment reads its arguments
        // under the key this activity reads from the intent.
        arguments.putParcelable("task_entity", taskEntity);
        fragment.setArguments(arguments);
        return fragment;
    }
}
