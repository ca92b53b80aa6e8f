/*
 * Paged presenter for the seller list. Pages come from SellerListRepository.findSellers, while the
 * unpaged fetch always yields an empty list. Selecting an item, or a loadAfter call, clears the
 * view by showing an empty list. deliver and cancel do nothing.
 */
package vc.thinker.creeper_srv.main.business.sellerlist;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.creeper_srv.model.repository2.SellerListRepository;
import vc.thinker.creeper_srv.loading.Cursorable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedPresenter;

public class SellerListPresenter extends PagedPresenter {

    private SellerListRepository sellerRepo;

    public SellerListPresenter(SellerListRepository sellerRepo) {
        this.sellerRepo = sellerRepo;
    }

    @Override
    public Observable<List<MessageSession>> fetch(Long pageId, Object params) {
        return Observable.just(new ArrayList<MessageSession>());
    }

    @Override
    public Observable<Pair<List<MessageSession>, Boolean>> fetchPage(Long pageId, Direction direction, int pageSize, Object params) {
        // Forwards the cursor, direction and page size. params is not passed on, and the Boolean
        // in each pair comes from the repository.
        return sellerRepo.findSellers(pageId, direction, pageSize);
    }

    @Override
    public void deliver(List data, Object params) {

    }

    @Override
    public void cancel(Object loadingTag) {

    }

    @Override
    public void onItemSelected(Object item) {
        onSellerSelected((MessageSession) item);
    }

    @Override
    public void loadAfter(Cursorable item) {
        // Treats the cursor item as a selected seller, so it is cast to MessageSession.
        onSellerSelected((MessageSession) item);
    }

    /**
     * The attached view must implement SellerListView for the cast to succeed.
     */
    public void onSellerSelected(MessageSession session) {
        ((SellerListView) getView()).showItems(new ArrayList<MessageSession>());
    }
}
