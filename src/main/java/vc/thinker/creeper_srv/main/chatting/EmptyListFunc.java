/*
 * Rx mapping function that ignores its Long input and returns a list of MessageRecord that is
 * always empty.
 */
package vc.thinker.creeper_srv.main.chatting;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;

class EmptyListFunc implements Func1<Long, List<MessageRecord>> {
    private ChattingPresenter presenter;

    EmptyListFunc(ChattingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<MessageRecord> call(Long aLong) {
        // A new ArrayList is built on each call, so callers can add to it without sharing state.
        return new ArrayList<>();
    }
}
