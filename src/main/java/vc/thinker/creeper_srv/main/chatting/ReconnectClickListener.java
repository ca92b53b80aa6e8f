/*
 * Click handler that restarts the message service with the stored access token.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.app.Activity;
import android.view.View;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.service.BootReceiver;

/**
 * Restarts the message service with the current access token.
 */
class ReconnectClickListener implements View.OnClickListener {
    final BaseChattingFragment fragment;

    ReconnectClickListener(BaseChattingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Read at click time; getActivity returns null once the fragment is detached from its
        // activity.
        Activity activity = fragment.getActivity();
        BootReceiver.startMessageService(activity, AppPrefs.getAccessToken(activity));
    }
}
