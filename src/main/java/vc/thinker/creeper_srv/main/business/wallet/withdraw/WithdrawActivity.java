/*
 * Hosts the withdraw form and copies the balance extra from the launching intent into the
 * fragment's arguments.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdraw;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class WithdrawActivity extends BaseTaskActivity{

    @Override
    protected Fragment createContentFragment() {
        Fragment f = new WithdrawFragment();
        Intent i = getIntent();
        if (i != null) { 
            Bundle b = new Bundle();
            // A missing extra yields 0, so the amount hint then shows a zero balance.
            b.putFloat("balance", i.getFloatExtra("balance", 0f));
            f.setArguments(b);
        }
        return f;
    }
}
