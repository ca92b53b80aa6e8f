package vc.thinker.creeper_srv.loading;

import android.util.Pair;

import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

class ListResultAction implements Action1 {
    final ListLoader loader;

    ListResultAction(ListLoader loader) {
        this.loader = loader;
    }

    /**
     * A null result, which PageMapper passes on, shows nothing. A null item list is shown as is,
     * which the view takes for no more data.
     */
    public void onResult(Pair<List, Direction> dataAndDirection) {
        if (dataAndDirection == null) {
            return;
        }
        {
            // Reverses in place. PagedListFragment.showPage reverses its copy again, so the two
            // steps must change together.
            if (dataAndDirection.first != null) {
                Collections.reverse(dataAndDirection.first);
            }
            if (loader.view != null) {
                loader.view.showPage(dataAndDirection.first, dataAndDirection.second == Direction.forward);
            }
        }
    }

    @Override
    public void call(Object o) {
        onResult((Pair<List, Direction>) o);
    }
}
