/*
 * Hosts the seller list by supplying a SellerListFragment as its content, given an empty but
 * non-null argument bundle.
 */
package vc.thinker.creeper_srv.main.business.sellerlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class SellerListActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        SellerListFragment fragment = new SellerListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

}
