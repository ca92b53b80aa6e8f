/*
 * Sends a prepared foreground-status Message (what 2 or 3) to the service once its Messenger is
 * ready. A RemoteException is logged and the request is dropped.
 */
package vc.thinker.creeper_srv.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

class SendStatusCallback implements MessengerCallback {
    final ServiceController owner;
    final Message message;

    SendStatusCallback(ServiceController owner, Message message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onMessengerReady(Messenger messenger) {
        try {
            messenger.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
