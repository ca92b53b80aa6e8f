/*
 * Process-wide entry point for driving LocationService. Each request becomes a ServiceCallback
 * that runs at once when the service is already cached, or after a binding completes and
 * BindingConnection stores the service. start, startWithInterval and stopLocating all go through
 * this path.
 */
package vc.thinker.creeper_srv.lbs;

import android.content.Context;
import android.content.Intent;

public class LocationServiceManager {
    private static LocationServiceManager instance;
    LocationService service;

    public static LocationServiceManager getInstance() {
        if(instance == null)instance = new LocationServiceManager();
        return instance;
    }

    private void bindAndRun(Context context, ServiceCallback callback){
        if(callback == null) return;

        if(service != null){
            callback.onServiceAvailable(service);
        }else{
            Intent intent = new Intent(context, LocationService.class);
            // BIND_AUTO_CREATE creates the service if needed; a new connection is made per
            // request, so each callback runs when its own binding connects.
            context.bindService(intent, new BindingConnection(this, callback), Context.BIND_AUTO_CREATE);
        }
    }

    public void stopService(Context context){
        Intent intent = new Intent(context, LocationService.class);
        context.stopService(intent);
    }

    public void startWithInterval(Context context, int interval){
        bindAndRun(context, new StartLocationCallback(this, interval));
    }

    public void start(Context context){
        startWithInterval(context, 0);
    }

    public void stopLocating(Context context){
        bindAndRun(context, new StopLocationCallback(this));
    }
}
