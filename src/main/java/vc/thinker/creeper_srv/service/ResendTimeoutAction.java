/*
 * Runs when the five-second wait after a delivered reply ends. Unless the record's channel is 1 by
 * then, the record is marked failed through the handler. The timer's tick value is ignored.
 */
package vc.thinker.creeper_srv.service;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class ResendTimeoutAction implements Action1<Long> {
    final IncomingMessageHandler handler;
    final MessageRecord message;

    ResendTimeoutAction(IncomingMessageHandler handler, MessageRecord message) {
        this.handler = handler;
        this.message = message;
    }

    public void onTimeout(Long aLong) {
        if (message.getChannel() != 1) {
            handler.markSendFailed(message);
        }
    }

    @Override
    public void call(Long aLong) {
        onTimeout(aLong);
    }
}
