/*
 * Turns system connectivity-change broadcasts into calls on the listener held by a NetworkMonitor.
 * A network counts as available when there is an active network that reports itself available;
 * anything else counts as lost. The listener and context are read from the monitor on each
 * broadcast, so NetworkMonitor.register must have set them first.
 */
package vc.thinker.creeper_srv.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

class ConnectivityReceiver extends BroadcastReceiver {
    final NetworkMonitor monitor;

    ConnectivityReceiver(NetworkMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast that arrives before any listener is set is dropped rather than failing on
        // null.
        if (monitor.listener == null)
            return;
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // The system service is looked up through the monitor's stored context, not through
            // this method's context argument.
            ConnectivityManager manager = (ConnectivityManager) monitor.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            // A null active network, meaning no connection at all, is treated the same as an
            // unavailable one.
            if (networkInfo != null && networkInfo.isAvailable()) {
                /** 网络可用 */
                // These branches do nothing; any available network, whatever its type, reports
                // available.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    /** WiFi */
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    /** 有线网 */
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    /** 2G/3G */
                }
                monitor.listener.onNetworkAvailable();
            } else {
                /** 网络断开 */
                monitor.listener.onNetworkLost();
            }
        }
    }
}
