/*
 * Hosts the anticipated-income list, giving the fragment an empty argument bundle so getArguments
 * does not return null.
 */
package vc.thinker.creeper_srv.main.business.wallet.anticipateincome;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class AnticipateIncomeActivity extends BaseTaskActivity{

    @Override
    protected Fragment createContentFragment() {
        Fragment f = new AnticipateIncomeFragment();
        f.setArguments(new Bundle());
        return f;
    }
}
