/*
 * Click handler that passes a logout tap to the settings fragment's presenter, casting it to
 * SettingPresenter before calling logout.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

class LogoutClickListener implements View.OnClickListener {
    final SettingFragment fragment;
    LogoutClickListener(SettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((SettingPresenter)fragment.presenter).logout();
    }
}
