/*
 * Activity for the feedback screen; it supplies a new FeedbackFragment as its content fragment.
 */
package vc.thinker.creeper_srv.main.feedback;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class FeedbackActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        return new FeedbackFragment();
    }
}
