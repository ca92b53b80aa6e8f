/*
 * RxJava error action tied to one outgoing message: when the send stream fails, it logs the error
 * and has the presenter mark that message as failed.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class ChattingErrorHandler implements Action1<Throwable> {
    private ChattingPresenter presenter;
    private MessageRecord message;

    ChattingErrorHandler(ChattingPresenter presenter, MessageRecord message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void call(Throwable throwable) {
        // String.valueOf turns a null getMessage() into the text "null", so Log.e never receives a
        // null message.
        Log.e("ChattingPresenter2", String.valueOf(throwable.getMessage()));
        presenter.markSendFailed(message);
    }
}
