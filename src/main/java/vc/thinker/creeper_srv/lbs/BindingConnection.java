/*
 * Completes a service binding for LocationServiceManager: the connected service is cached on the
 * manager, then passed to the callback that asked for it.
 */
package vc.thinker.creeper_srv.lbs;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class BindingConnection implements ServiceConnection{
    final LocationServiceManager manager;
    final ServiceCallback callback;

    BindingConnection(LocationServiceManager manager, ServiceCallback callback){
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        if(iBinder instanceof LocationBinder){
            // Caching first lets bindAndRun answer later requests directly instead of binding
            // again.
            manager.service = ((LocationBinder) iBinder).getService();
            callback.onServiceAvailable(manager.service);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {

    }
}
