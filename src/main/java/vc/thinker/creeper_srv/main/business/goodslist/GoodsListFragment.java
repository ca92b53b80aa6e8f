/*
 * Shows the goods list and acts as its view. createDataSource reads the launch arguments into
 * selectionMode and goodsId, and the adapter reads those fields on each bind and click. showItems
 * keeps asking for the next page while the list holds fewer than 10 rows.
 */
package vc.thinker.creeper_srv.main.business.goodslist;

import android.os.Bundle;

import java.util.List;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.repository2.ItemListRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class GoodsListFragment extends BaseCachableRecyclerFragment<GoodsItem, GoodsListView, GoodsListDataSource> implements GoodsListView {
    /**
     * A boxed value that stays null until createDataSource runs. If the adapter reads it before
     * then, unboxing fails.
     */
    Boolean selectionMode;
    Long goodsId;

    @Override
    public void showItems(List items) {
        super.showItems(items);
        // An empty or null page stops the chain of automatic loads.
        if (items == null || items.size() <= 0) {
            return;
        }

        // Suppose the first page holds 6 rows. The count 6 is below 10, so the next page is
        // requested after the last item. This repeats until the count reaches 10 or a page comes
        // back empty.
        if (adapter.getItemCount() < 10) {
            presenter.loadAfter((GoodsItem) items.get(items.size() - 1));
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "服务";
    }

    @Override
    protected String getNoDataText() {
        return "您还没有服务";
    }

    public GoodsListDataSource createDataSource() {
        Bundle data = getArguments();
        // A missing key gives 0, and a missing flag gives false.
        Long sellerId = data.getLong("seller_id");
        selectionMode = data.getBoolean("is_selection_mode");
        goodsId = data.getLong("goods_id");
        ItemListRepository itemListRepository = RepositoryFactory.createGoodsRepository(getActivity());
        // The boolean mode is passed to the repository as 1 or 0.
        return new GoodsListDataSource(itemListRepository, sellerId, selectionMode ? 1 : 0);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        return new GoodsListAdapter(this, getActivity());
    }

    @Override
    public GoodsListDataSource createPresenter() {
        return createDataSource();
    }
}
