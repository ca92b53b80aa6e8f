/*
 * Click handler that builds a new GuideDialog on the settings fragment's activity and shows it, so
 * each click creates a fresh dialog.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

import vc.thinker.creeper_srv.main.guide.GuideDialog;

class GuideClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    GuideClickListener( SettingFragment fragment )
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        new GuideDialog(fragment.getActivity()).show();
    }
}
