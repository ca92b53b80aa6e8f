/*
 * Screen that hosts the signup form, supplying a new SignupFragment as its content.
 */
package vc.thinker.creeper_srv.main.login.signup;

import android.support.v4.app.Fragment;

import vc.thinker.creeper_srv.main.base.BaseTaskActivity;

public class SignupActivity extends BaseTaskActivity {
    @Override
    protected Fragment createContentFragment() {
        return new SignupFragment();
    }
}
