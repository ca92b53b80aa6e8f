/*
 * Configures the cached, paged recycler screen for anticipated income: it supplies the title and
 * empty-list text, an AnticipateIncomeAdapter for rows, and an AnticipateIncomeLoader built over a
 * wealth repository for the host activity as its presenter.
 */
package vc.thinker.creeper_srv.main.business.wallet.anticipateincome;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;

public class AnticipateIncomeFragment extends BaseCachableRecyclerFragment{

    @Override
    protected String getActionBarTitle() {
        return "预期收益";
    }

    @Override
    protected String getNoDataText() {
        return "您还没有预计收益";
    }

    public AnticipateIncomeLoader newPresenter() {
        WealthRepository model = RepositoryFactory.createWealthRepository(getActivity());
        return new AnticipateIncomeLoader(model);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // A new adapter is created on each call, bound to this fragment and its activity.
        return new AnticipateIncomeAdapter(this, getActivity());
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }
    

}
