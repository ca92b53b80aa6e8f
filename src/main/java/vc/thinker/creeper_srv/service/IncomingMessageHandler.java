/*
 * Receives delivery replies from the service and updates the stored record each one names by its
 * key under "code". Replies whose key finds no record are dropped. A success reply (what 0) starts
 * a five-second check, and a failure reply (what -1) marks the record failed at once.
 */
package vc.thinker.creeper_srv.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.db.MessageRepository;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.service.base.SendFailedEvent;

public class IncomingMessageHandler extends Handler {

    // Replies are handled on the main thread, whichever thread first asks for the ServiceController.
    public IncomingMessageHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle data = msg.getData();
        String key = data.getString("code");
        final MessageRecord message = MessageRepository.getMessageByKey(key);
        if (message == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                // Delivery alone does not settle the record: after 5 s ResendTimeoutAction marks
                // it failed unless its channel has become 1 by then.
                Observable.timer(5, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResendTimeoutAction(this, message));
                break;
            case -1:
                markSendFailed(message);
                break;
        }

    }


    final void markSendFailed(MessageRecord message) {

        // 在消息真正处理完成之后通知
        message.setChannel(2);
        MessageRepository.saveMessage(message);
        EventBus.getDefault().post(new SendFailedEvent(message));
    }
}
