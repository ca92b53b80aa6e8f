/*
 * Configures the cached, paged recycler screen for income records: it supplies the title and
 * empty-list text, uses the shared BusinessIncomeAdapter unchanged for rows, and creates a
 * GainRecordLoader over a wealth repository for the host activity as its presenter.
 */
package vc.thinker.creeper_srv.main.business.wallet.gainrecord;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.main.chat.BusinessIncomeAdapter;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;

public class GainRecordFragment extends BaseCachableRecyclerFragment{

    @Override
    protected String getActionBarTitle() {
        return "收益记录";
    }

    @Override
    protected String getNoDataText() {
        return "您还没有收益";
    }

    public GainRecordLoader newPresenter() {
        WealthRepository model = RepositoryFactory.createWealthRepository(getActivity());
        return new GainRecordLoader(model);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // Unlike the anticipated-income screen, no label override is applied here.
        return new BusinessIncomeAdapter(getActivity());
    }

    @Override
    public MvpPresenter createPresenter() {
        return newPresenter();
    }
    

}
