package vc.thinker.creeper_srv.main.chatting;

import android.util.Log;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.Message2;

/**
 * Same behaviour as ChattingErrorHandler: logs the failure, then passes the message to
 * markSendFailed.
 */
class ChattingErrorLogger implements Action1<Throwable> {
    private ChattingPresenter presenter;
    private Message2 message;

    ChattingErrorLogger(ChattingPresenter presenter, Message2 message) {
        this.presenter = presenter;
        this.message = message;
    }

    @Override
    public void call(Throwable throwable) {
        Log.e("ChattingPresenter2", String.valueOf(throwable.getMessage()));
        presenter.markSendFailed(message);
    }


}
