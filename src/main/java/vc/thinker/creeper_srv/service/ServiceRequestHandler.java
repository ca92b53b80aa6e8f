/*
 * Copies each incoming request Message and runs the copy on the service's executor, because the
 * original Message is recycled once handleMessage returns.
 */
package vc.thinker.creeper_srv.service;

import android.os.Handler;
import android.os.Message;

class ServiceRequestHandler extends Handler {
    final MessageService service;

    ServiceRequestHandler(MessageService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Message msgCopy = new Message();
        msgCopy.copyFrom(msg);
        msgCopy.setTarget(msg.getTarget());

        service.executor.execute(new RequestRunnable(this, msgCopy));
    }
}
