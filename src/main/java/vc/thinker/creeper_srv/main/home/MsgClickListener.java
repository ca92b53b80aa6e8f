/*
 * Opens the notice screen, clears the stored message-dot flag, then refreshes the dot so it hides
 * at once.
 */
package vc.thinker.creeper_srv.main.home;

import android.view.View;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;

class MsgClickListener implements View.OnClickListener {
    final BaseHomeFragment fragment;

    MsgClickListener(BaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        Navigator.openNotice(this.fragment.getActivity());
        AppPrefs.saveShowMsgDot(this.fragment.getContext(), false);
        this.fragment.updateMsgDot();
    }
}
