/*
 * Opens the rename page with the current nickname when the nickname row is tapped, and does
 * nothing if the edit page holds no user.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.view.View;

class NicknameClickListener implements View.OnClickListener {
    final EditInfoFragment fragment;

    NicknameClickListener(EditInfoFragment fragment) {
        this.fragment = fragment;
    }
     @Override
     public void onClick(View view) {
        if(this.fragment.user != null) {
            UserActivity.startWithNickname(this.fragment.getActivity(), this.fragment.user.getNickname());
        }

    }
}
