/*
 * Error callback for a failed message send. Each instance carries the presenter and the single
 * MessageRecord it reports on.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

/**
 * Same behaviour as ChattingErrorHandler: logs the failure, then passes the message to
 * markSendFailed.
 */
class ChattingErrorLogger implements Action1<Throwable> {
    private ChattingPresenter presenter;
    private MessageRecord message;

    ChattingErrorLogger(ChattingPresenter presenter, MessageRecord message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void call(Throwable throwable) {
        // The log tag is the same one ChattingErrorHandler uses, so both failure paths appear
        // under one filter. String.valueOf keeps a null message away from Log.e.
        Log.e("ChattingPresenter2", String.valueOf(throwable.getMessage()));
        presenter.markSendFailed(message);
    }


}
