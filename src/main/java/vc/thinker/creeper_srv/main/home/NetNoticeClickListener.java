/*
 * Tapping the network notice restarts the message service with the stored access token; the notice
 * hides only when a connected state arrives.
 */
package vc.thinker.creeper_srv.main.home;

import android.view.View;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.service.BootReceiver;

class NetNoticeClickListener implements View.OnClickListener {
    final BaseHomeFragment fragment;

    NetNoticeClickListener(BaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        android.support.v4.app.FragmentActivity activity = this.fragment.getActivity();
        BootReceiver.startMessageService(activity, AppPrefs.getAccessToken(activity));
    }
}
