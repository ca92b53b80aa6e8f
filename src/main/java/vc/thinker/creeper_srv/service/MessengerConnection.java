/*
 * When the service connects, wraps its binder in a Messenger, caches it on the ServiceController
 * so later calls skip binding, and passes it to the waiting callback. Disconnects are ignored, so
 * the cached Messenger stays in place.
 */
package vc.thinker.creeper_srv.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;

class MessengerConnection implements ServiceConnection {
    final ServiceController owner;
    final MessengerCallback callback;

    MessengerConnection(ServiceController owner, MessengerCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        owner.serviceMessenger = new Messenger(service);
        callback.onMessengerReady(owner.serviceMessenger);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
