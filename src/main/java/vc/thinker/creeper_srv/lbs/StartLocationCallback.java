/*
 * Service action queued by LocationServiceManager.startWithInterval; once the service is
 * available, it starts locating with the stored interval, which is 0 when reached through start.
 */
package vc.thinker.creeper_srv.lbs;

class StartLocationCallback implements ServiceCallback {
    final LocationServiceManager manager;
    final int interval;

    StartLocationCallback(LocationServiceManager manager, int interval){
        this.manager = manager;
        this.interval = interval;
    }

    @Override
    public void onServiceAvailable(LocationService service) {
        service.startLocating(interval);
    }
}
