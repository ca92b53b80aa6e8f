/*
 * Hosts the order detail screen, passing the intent's extras to the fragment as its arguments and
 * hiding the soft keyboard whenever the activity pauses.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.base.widget.input.KeyboardUtils;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class OrderDetailActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        OrderDetailFragment fragment = new OrderDetailFragment();
        // The fragment reads order_no from these arguments, so the starting intent must carry it.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideKeyboard(this);
    }
}
