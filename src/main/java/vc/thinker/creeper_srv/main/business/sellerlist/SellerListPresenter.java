package vc.thinker.creeper_srv.main.business.sellerlist;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.a_2;

import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.creeper_srv.model.repository2.VoucherListRepository;
import vc.thinker.creeper_srv.loading.Cursorable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedPresenter;

/**
 * Loads seller pages from the repository. Selecting a row clears the shown list.
 */
public class SellerListPresenter extends PagedPresenter {

    private VoucherListRepository service;

    public SellerListPresenter(VoucherListRepository service) {
        this.service = service;
    }

    @Override
    public a_2<List<MessageSession>> fetch(Long pageId, Object params) {
        // The unpaged fetch always emits an empty list, so rows come only from fetchPage.
        return a_2.a(new ArrayList<MessageSession>());
    }

    @Override
    public a_2<Pair<List<MessageSession>, Boolean>> fetchPage(Long pageId, Direction direction, int pageSize, Object params) {
        // params is not forwarded. Only the page id, direction and size reach the repository.
        return service.findSellers(pageId, direction, pageSize);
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

    /**
     * Row clicks and item selection share one handler.
     */
    @Override
    public void onRowClick(Cursorable item) {
        onSellerSelected((MessageSession) item);
    }

    public void onSellerSelected(MessageSession session) {
        ((SellerListView) getView()).showItems(new ArrayList<MessageSession>());
    }
}
