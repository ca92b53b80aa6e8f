/*
 * Hosts the gain-record list, handing the fragment an empty argument bundle rather than leaving
 * its arguments null.
 */
package vc.thinker.creeper_srv.main.business.wallet.gainrecord;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class GainRecordActivity extends BaseTaskActivity{

    @Override
    protected Fragment createContentFragment() {
        Fragment f = new GainRecordFragment();
        f.setArguments(new Bundle());
        return f;
    }
}
