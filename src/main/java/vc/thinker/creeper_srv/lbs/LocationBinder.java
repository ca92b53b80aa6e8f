/*
 * Binder returned to bound clients; it carries the LocationService instance so BindingConnection
 * can reach it directly.
 */
package vc.thinker.creeper_srv.lbs;

import android.os.Binder;

public class LocationBinder extends Binder {
    final LocationService service;

    public LocationBinder(LocationService service) {
        this.service = service;
    }

    LocationService getService(){
        return service;
    }
}
