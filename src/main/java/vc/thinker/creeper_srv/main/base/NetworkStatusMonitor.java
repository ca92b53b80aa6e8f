/*
 * Listens, for one activity, to the "action.service.net.status" broadcast and turns its integer
 * codes into ConnectionState calls on the listener. register both registers the receiver and
 * starts the message service with the stored access token. unregister undoes the registration on
 * the same activity and should follow a register.
 */
package vc.thinker.creeper_srv.main.base;

import android.app.Activity;
import android.content.IntentFilter;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.service.BootReceiver;

public class NetworkStatusMonitor<F extends NetworkStatusListener> {
    private Activity activity;
    private NetworkStatusReceiver receiver;
    private F listener;

    public NetworkStatusMonitor(Activity activity, F listener) {
        this.activity = activity;
        this.listener = listener;
        receiver = new NetworkStatusReceiver(this);
    }

    /**
     * 0 means connecting, 1 connected, and -1 or -2 disconnected. Any other code is ignored.
     */
    final void dispatchStatus(int status) {
        switch (status) {
            case 0:
                listener.onStatusChanged(ConnectionState.connecting);
                break;
            case 1:
                listener.onStatusChanged(ConnectionState.connected);
                break;
            case -2:
            case -1:
                listener.onStatusChanged(ConnectionState.disconnected);
        }
    }

    public void register() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action.service.net.status");
        activity.registerReceiver(receiver, filter);
        BootReceiver.startMessageService(activity, AppPrefs.getAccessToken(activity));
    }

    public void unregister() {
        activity.unregisterReceiver(receiver);
    }
}
