/*
 * Hosts NewAddressFragment, passing the launching intent's user_id (default -1) as its argument,
 * and hides the soft keyboard whenever the activity pauses.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.base.widget.input.KeyboardUtils;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class NewAddressActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        NewAddressFragment fragment = new NewAddressFragment();
        Intent intent = getIntent();
        // Without an intent the fragment gets no arguments, and buildPresenter then finishes on
        // the missing user id.
        if (intent != null) {
            Bundle b = new Bundle();
            // A missing extra becomes -1, which buildPresenter rejects because it is not positive.
            b.putLong("user_id", intent.getLongExtra("user_id", -1));
            fragment.setArguments(b);
        }
        return fragment;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hidden on every pause, so leaving the form by any route closes the keyboard.
        KeyboardUtils.hideKeyboard(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
