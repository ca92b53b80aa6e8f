/*
 * Hosts the order management screen by supplying a new OrderListPagerFragment as the content
 * fragment of BaseTaskActivity.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class OrderListActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        return new OrderListPagerFragment();
    }
}
