/*
 * Seller list screen built on the cached recycler base class. It supplies the title, the
 * empty-list text, a SellerListAdapter for rows and a SellerListPresenter backed by a seller
 * repository.
 */
package vc.thinker.creeper_srv.main.business.sellerlist;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.SellerListRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class SellerListFragment extends BaseCachableRecyclerFragment implements SellerListView {

    @Override
    protected void showMessage(String message) {
        // Drops the given text and always passes an empty string to the base implementation.
        super.showMessage("");
    }

    @Override
    protected String getActionBarTitle() {
        return "我的服务商";
    }

    @Override
    protected String getNoDataText() {
        return "您还没有服务商";
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // Builds a new adapter on each call, bound to this fragment for resources and navigation.
        return new SellerListAdapter(this, getActivity());
    }

    /**
     * Seller pages are read through a SellerListRepository built for the hosting activity.
     */
    public SellerListPresenter createSellerListPresenter() {
        SellerListRepository repository = RepositoryFactory.createSellerRepository(getActivity());
        SellerListPresenter presenter = new SellerListPresenter(repository);
        return presenter;
    }

    @Override
    public MvpPresenter createPresenter() {
        // Delegates so that the public factory and the base hook build the presenter the same way.
        return createSellerListPresenter();
    }
}
