/*
 * Source that a ListLoader pulls from: fetch gives the first list, fetchPage gives a further page
 * from a cursor and a direction, and deliver receives each non-empty page.
 */
package vc.thinker.creeper_srv.loading;

import android.util.Pair;

import java.util.List;

import rx.Observable;

public interface PageSource<M> {

    /**
     * 返回null时不执行加载。
     */
    Observable<List<M>> fetch(Long cursor, Object tag);

    Observable<Pair<List<M>, Boolean>> fetchPage(Long cursor, Direction direction, int pageIndex, Object tag);


    /**
     * 当fetchPage结果的Boolean为true时，在deliver之前调用。
     */
    void cancel(Object tag);


    void deliver(List<M> items, Object tag);
}
