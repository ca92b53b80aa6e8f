/*
 * Login screen whose content is a LoginFragment handed to the base activity.
 */
package vc.thinker.creeper_srv.main.login;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class LoginActivity extends BaseTaskActivity {

    @Override
    protected Fragment createContentFragment() {
        return new LoginFragment();
    }
}
