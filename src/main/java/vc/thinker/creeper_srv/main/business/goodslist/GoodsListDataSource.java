/*
 * Supplies goods pages for the goods list. Each page request goes to the item repository together
 * with the seller id and a 0 or 1 selection flag, both fixed in the constructor. The non-paged
 * fetch emits an empty list.
 */
package vc.thinker.creeper_srv.main.business.goodslist;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.repository2.ItemListRepository;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedPresenter;

public class GoodsListDataSource extends PagedPresenter<GoodsItem, GoodsListView> {
    private ItemListRepository repository;
    /**
     * Taken from the fragment's arguments. It is 0 when no seller was passed.
     */
    private Long sellerId;
    /**
     * Set to 1 in selection mode and 0 otherwise, by GoodsListFragment.
     */
    private int selectionFlag;

    public GoodsListDataSource(ItemListRepository repository, Long sellerId, int selectionFlag) {
        this.repository = repository;
        this.sellerId = sellerId;
        this.selectionFlag = selectionFlag;
    }

    @Override
    public Observable<List<GoodsItem>> fetch(Long cursor, Object ignore) {
        // Emits one empty list, whatever the cursor.
        return Observable.just(new ArrayList<GoodsItem>());
    }

    @Override
    public Observable<Pair<List<GoodsItem>, Boolean>> fetchPage(Long cursor, Direction direction, int pageSize, Object ignore) {
        // Unlike the reviews source, this source passes the page size on to the repository.
        return repository.loadGoods(cursor, direction, pageSize, sellerId, selectionFlag);
    }

    @Override
    public void cancel(Object ignore) {

    }

    @Override
    public void deliver(List<GoodsItem> list, Object ignore) {

    }
}
