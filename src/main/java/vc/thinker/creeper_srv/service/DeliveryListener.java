/*
 * Callback pair that is told whether one published message was delivered or failed.
 */
package vc.thinker.creeper_srv.service;

interface DeliveryListener {
    void onDelivered();

    void onFailed();
}
