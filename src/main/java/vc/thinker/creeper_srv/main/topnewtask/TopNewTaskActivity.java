/*
 * Hosts the new-task fragment and copies the task and goods parcelables from the launching intent
 * into the fragment's arguments under the same keys. Without an intent the fragment gets no
 * arguments and shows no dialog.
 */
package vc.thinker.creeper_srv.main.topnewtask;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class TopNewTaskActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        TopNewTaskFragment fragment = new TopNewTaskFragment();

        Intent intent = getIntent();
        if (intent != null) {
            TaskRecord task = intent.getParcelableExtra("task_entity");
            GoodsItem goods = intent.getParcelableExtra("goods_entity");

            Bundle args = new Bundle();
            // A missing extra is stored as null, and the fragment skips the dialog when the task
            // is null.
            args.putParcelable("task_entity", task);
            args.putParcelable("goods_entity", goods);

            fragment.setArguments(args);
        }

        return fragment;
    }
}
