/*
 * Shows the reviews list screen. It gives the shared cached recycler fragment a title, an
 * empty-state text, a CommentsAdapter and a CommentsDataSource, and that data source serves as the
 * presenter.
 */
package vc.thinker.creeper_srv.main.business.comments;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.ReviewRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class CommentsFragment extends BaseCachableRecyclerFragment {

    @Override
    protected String getActionBarTitle() {
        return "我的评价";
    }

    @Override
    protected String getNoDataText() {
        return "您还没有评价记录";
    }

    public CommentsDataSource createDataSource() {
        // A new repository and data source are made on each call, so every presenter gets its own.
        ReviewRepository loader = RepositoryFactory.createReviewRepository(getActivity());
        return new CommentsDataSource(loader);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // The adapter holds this fragment and uses it for the activity and resources while
        // binding.
        return new CommentsAdapter(this, getActivity());
    }

    @Override
    public MvpPresenter createPresenter() {
        // The presenter and the data source are the same object.
        return createDataSource();
    }
}
