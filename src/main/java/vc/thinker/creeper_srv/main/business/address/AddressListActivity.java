/*
 * Builds the address list fragment and copies the launching intent's uid and address_id into its
 * arguments, each defaulting to -1 when absent; with no intent the fragment still gets an empty
 * bundle.
 */
package vc.thinker.creeper_srv.main.business.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class AddressListActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        AddressListFragment f = new AddressListFragment();
        Bundle b = new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            b.putLong("uid", intent.getLongExtra("uid", -1));
            b.putLong("address_id",intent.getLongExtra("address_id", -1));
        }


        f.setArguments(b);
        return f;
    }
}
