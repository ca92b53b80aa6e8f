/*
 * Forwards the integer "status" extra of each broadcast to the monitor's dispatchStatus.
 */
package vc.thinker.creeper_srv.main.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class NetworkStatusReceiver extends BroadcastReceiver {

    final NetworkStatusMonitor monitor;
    NetworkStatusReceiver( NetworkStatusMonitor networkStatusMonitor ) {
        monitor = networkStatusMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as 0, which dispatches connecting.
        int status = intent.getIntExtra("status", 0);
        monitor.dispatchStatus(status);
    }
}
