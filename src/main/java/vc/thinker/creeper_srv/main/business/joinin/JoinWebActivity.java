/*
 * Hosts the join-in web page by supplying a new JoinWebFragment as the base task activity's
 * content fragment.
 */
package vc.thinker.creeper_srv.main.business.joinin;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class JoinWebActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        return new JoinWebFragment();
    }
}
