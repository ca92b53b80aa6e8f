/*
 * Supplies paged review data to the reviews list. Paging requests go through fetchPage to the
 * review repository. The non-paged fetch emits an empty list, and cancel and deliver do nothing.
 */
package vc.thinker.creeper_srv.main.business.comments;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.model.db.dao.Comment;
import vc.thinker.creeper_srv.model.repository2.ReviewRepository;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedListView;

public class CommentsDataSource extends BasePresenter<Comment, PagedListView<Comment>> {
    /**
     * Set once in the constructor and used for every page request.
     */
    private ReviewRepository repository;

    public CommentsDataSource(ReviewRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<List<Comment>> fetch(Long cursor, Object ignore) {
        // Emits a single empty list and completes without using the cursor.
        return Observable.just(new ArrayList<Comment>());
    }

    @Override
    public Observable<Pair<List<Comment>, Boolean>> fetchPage(Long cursor, Direction direction, int pageSize, Object ignore) {
        // The repository receives the cursor, the direction and the extra argument. The Boolean in
        // the returned pair comes from the repository as it stands.
        return repository.loadPage(cursor, direction, ignore);
    }

    @Override
    public void cancel(Object ignore) {

    }

    @Override
    public void deliver(List<Comment> list, Object ignore) {

    }
}
