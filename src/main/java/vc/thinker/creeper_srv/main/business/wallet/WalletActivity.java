/*
 * Supplies a new WalletFragment as the content for BaseTaskActivity.
 */
package vc.thinker.creeper_srv.main.business.wallet;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

/**
 * Hosts the wallet screen.
 */
public class WalletActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        return new WalletFragment();
    }
}
