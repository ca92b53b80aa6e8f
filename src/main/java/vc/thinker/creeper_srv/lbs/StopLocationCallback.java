/*
 * Service action queued by LocationServiceManager.stopLocating that tells the available service to
 * stop locating.
 */
package vc.thinker.creeper_srv.lbs;

class StopLocationCallback implements ServiceCallback {
    final LocationServiceManager manager;

    StopLocationCallback(LocationServiceManager manager){
        this.manager = manager;
    }
    @Override
    public void onServiceAvailable(LocationService service) {
        service.stopLocating();
    }
}
