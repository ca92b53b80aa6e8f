/*
 * Maps any page key to a new empty notice list; NoticePresenter.fetch uses it, so that path yields
 * no notices.
 */
package vc.thinker.creeper_srv.main.notice;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import vc.thinker.creeper_srv.model.db.dao.Notice;

class EmptyListFunc implements Func1<Long, List<Notice>> {

    final NoticePresenter presenter;

    EmptyListFunc(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<Notice> call(Long pageKey) {
        return new ArrayList<>();
    }
}
