/*
 * States that NetworkStatusMonitor maps integer broadcast status codes onto.
 */
package vc.thinker.creeper_srv.main.base;

public enum ConnectionState {
    connecting,
    connected,
    disconnected;
}
