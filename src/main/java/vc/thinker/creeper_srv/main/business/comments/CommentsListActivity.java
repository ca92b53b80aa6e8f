/*
 * Hosts the reviews screen by supplying a CommentsFragment as its content.
 */
package vc.thinker.creeper_srv.main.business.comments;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class CommentsListActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        CommentsFragment taskFragment = new CommentsFragment();
        // An empty Bundle is set, so getArguments on the fragment is never null.
        Bundle arguments = new Bundle();
        taskFragment.setArguments(arguments);
        return taskFragment;
    }
}
