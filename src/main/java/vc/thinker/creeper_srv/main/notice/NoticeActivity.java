/*
 * Screen that hosts the notice list, supplying a new NoticeFragment as its content.
 */
package vc.thinker.creeper_srv.main.notice;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class NoticeActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        return new NoticeFragment();
    }
}
