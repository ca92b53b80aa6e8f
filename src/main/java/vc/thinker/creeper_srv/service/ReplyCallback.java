/*
 * Reports a publish result to the requesting client by reusing the reply Message that
 * RequestRunnable built with the record key under "code". It sets what 0 for delivered and -1 for
 * failed, which are the codes IncomingMessageHandler switches on. A RemoteException from the send
 * is only logged.
 */
package vc.thinker.creeper_srv.service;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

class ReplyCallback implements DeliveryListener {
    final RequestRunnable request;
    final Message message;
    final Messenger replyTo;

    ReplyCallback(RequestRunnable request, Message message, Messenger replyTo) {
        this.request = request;
        this.message = message;
        this.replyTo = replyTo;
    }

    @Override
    public void onDelivered() {
        // try to reply to client if delivered
        try {
            // 已送达
            message.what = 0;
            replyTo.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed() {
        // try to reply to client if failed
        try {
            // 投递失败
            message.what = -1;
            replyTo.send(message);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
