/*
 * Hosts CompleteUserInfoFragment as the content fragment that BaseTaskActivity asks for.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class CompleteUserInfoActivity extends BaseTaskActivity{
    @Override
    protected Fragment createContentFragment() {
        return new CompleteUserInfoFragment();
    }
}
