/*
 * Registers a receiver for connectivity-change broadcasts. The listener and context that the
 * receiver reads are stored before registering, so even the first broadcast finds them set.
 */
package vc.thinker.creeper_srv.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class NetworkMonitor {
    NetworkListener listener;
    Context context;
    private BroadcastReceiver receiver = new ConnectivityReceiver(this);

    public void register(Context context, NetworkListener listener) {
        this.listener = listener;
        this.context = context;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(receiver, filter);
    }
}
