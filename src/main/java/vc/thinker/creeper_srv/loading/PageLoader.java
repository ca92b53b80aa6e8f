/*
 * Second step of a ListLoader chain. Given the list fetched first, it picks a cursor and a
 * direction and fetches one more page from the same source, then maps that page through PageMapper
 * with the chosen direction.
 */
package vc.thinker.creeper_srv.loading;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

class PageLoader implements Func1 {
    final ListLoader loader;
    final Long id;
    final boolean append;
    final PageSource source;
    final int pageIndex;
    final Object tag;

    PageLoader(ListLoader loader, Long id, boolean append, PageSource source, int pageIndex, Object tag) {
        this.loader = loader;
        this.id = id;
        this.append = append;
        this.source = source;
        this.pageIndex = pageIndex;
        this.tag = tag;
    }

    public Observable<Pair<List, Direction>> mapPage(List<Cursorable> data) {
        Direction direction = Direction.forward;
        Long cursor = id;
        // A null or empty list keeps the requested cursor and goes back. With append set the load
        // continues forward from the last item, and otherwise it goes back from the first. For
        // example, append with cursors [5, 6, 7] gives cursor 7, forward.
        if (data == null || data.size() == 0) {
            direction = Direction.back;
        } else if (append) {
            cursor = data.get(data.size() - 1).getCursor();
        } else {
            cursor = data.get(0).getCursor();
            direction = Direction.back;
        }
        return source.fetchPage(cursor, direction, pageIndex, tag).map(new PageMapper(this, direction));
    }

    @Override
    public Object call(Object o) {
        return mapPage((List<Cursorable>) o);

    }
}
