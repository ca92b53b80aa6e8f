/*
 * Action to run once a LocationService instance is available, whether cached or freshly bound.
 */
package vc.thinker.creeper_srv.lbs;

interface ServiceCallback {

    void onServiceAvailable(LocationService service);
}
