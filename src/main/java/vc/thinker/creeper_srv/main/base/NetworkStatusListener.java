/*
 * Callback that NetworkStatusMonitor calls with each state mapped from a status broadcast.
 */
package vc.thinker.creeper_srv.main.base;

public interface NetworkStatusListener {
    void onStatusChanged(ConnectionState connectionState);
}
