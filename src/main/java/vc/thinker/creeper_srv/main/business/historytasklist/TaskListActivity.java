/*
 * Hosts the history task list screen: the base task activity asks for its content fragment, and
 * this supplies a new TaskListFragment.
 */
package vc.thinker.creeper_srv.main.business.historytasklist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class TaskListActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        TaskListFragment fragment = new TaskListFragment();
        // The bundle stays empty, so the fragment gets non-null arguments only when an intent is
        // present.
        if (getIntent() != null) {
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
