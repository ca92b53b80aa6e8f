/*
 * Pairs the result of the second page with the direction PageLoader chose, and hands non-empty
 * items to the source first. A null result maps to null.
 */
package vc.thinker.creeper_srv.loading;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;

class PageMapper implements Func1 {
    final PageLoader pageLoader;
    final Direction direction;

    PageMapper(PageLoader pageLoader, Direction direction) {
        this.pageLoader = pageLoader;
        this.direction = direction;
    }

    public Pair<List, Direction> mapResult(Pair<List, Boolean> result) {
        if (result == null) {
            return null;
        }
        {
            List items = result.first;
            if (items != null && items.size() > 0) {
                // Null or empty items skip both cancel and deliver, but are still passed on with
                // the direction.
                if (result.second) {
                    pageLoader.source.cancel(pageLoader.tag);
                }
                pageLoader.source.deliver(items, pageLoader.tag);

            }
            return new Pair<List, Direction>(items, direction);
        }
    }

    @Override
    public Object call(Object o) {
        return mapResult((Pair<List, Boolean>) o);
    }
}
