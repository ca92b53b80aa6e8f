/*
 * Carries out one client request on the service's executor, chosen by the message's what value.
 * Code 1 publishes the bundled bytes and arranges a reply, while codes 2 and 3 turn foreground
 * mode on and off.
 */
package vc.thinker.creeper_srv.service;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

class RequestRunnable implements Runnable {
    final ServiceRequestHandler handler;
    final Message message;

    RequestRunnable(ServiceRequestHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        switch (message.what) {
            case 1:
                Bundle data = message.getData();
                byte[] body = data.getByteArray("msg_data");
                String code = data.getString("code");
                Messenger replyMessenger = message.replyTo;
                // A publish with no body or no replyTo is dropped silently, because there would be
                // nothing to send or nowhere to report the result.
                if (body != null && replyMessenger != null) {
                    // The reply is a fresh Message that holds only the key, which lets the client
                    // find its stored record.
                    Message replyMsg = new Message();
                    Bundle replyData = new Bundle();
                    replyData.putString("code", code);
                    replyMsg.setData(replyData);
                    handler.service.publish(body, new ReplyCallback(this, replyMsg, replyMessenger));
                }
                break;
            case 2:
                handler.service.updateForeground(true);
                break;
            case 3:
                handler.service.updateForeground(false);
                break;
        }
    }
}
