/*
 * Sends one prepared request Message to the service once its Messenger is ready. A RemoteException
 * from the send is logged and the request is lost.
 */
package vc.thinker.creeper_srv.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

class SendMessageCallback implements MessengerCallback {
    final ServiceController owner;
    final Message message;

    SendMessageCallback(ServiceController owner, Message message) {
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
