/*
 * Supplies notice pages to the list. fetchPage hands the page key, direction and param to the
 * repository's system-message loader. fetch always yields an empty list, and cancel and deliver do
 * nothing.
 */
package vc.thinker.creeper_srv.main.notice;

import android.util.Pair;

import java.util.List;

import rx.Observable;

import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.creeper_srv.model.repository2.NoticeListRepository;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PageSource;

public class NoticePresenter extends BasePresenter<Notice, NoticeView> implements PageSource<Notice> {

    private NoticeListRepository model;

    public NoticePresenter(NoticeListRepository model) {
        this.model = model;
    }


    @Override
    public Observable<List<Notice>> fetch(Long pageKey, Object param) {
        // Wraps the key in a one-item stream and maps it to an empty list, which is emitted once.
        return Observable.just(pageKey).map(new EmptyListFunc(this));
    }

    @Override
    public void cancel(Object param) {

    }

    @Override
    public Observable<Pair<List<Notice>, Boolean>> fetchPage(Long pageKey, Direction loadMore, int pageSize, Object param) {
        return model.loadSysMessages(pageKey, loadMore, param);
    }

    @Override
    public void deliver(List<Notice> data, Object param) {

    }
}
