/*
 * Callbacks for the device gaining or losing a usable network.
 */
package vc.thinker.creeper_srv.service;

public interface NetworkListener {
    /**
     * 网络可用
     */
    void onNetworkAvailable();

    /**
     * 网络断开
     */
    void onNetworkLost();
}
