/*
 * Configures the withdrawal list screen for the cached recycler base. It supplies the title and
 * the empty-list text, a WithdrawRecordAdapter for the rows, and a WithdrawRecordLoader as the
 * presenter. The loader is built on a wealth repository created from the host activity.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class WithdrawRecordFragment extends BaseCachableRecyclerFragment {

    @Override
    protected String getActionBarTitle() {
        return "提现记录";
    }

    @Override
    protected String getNoDataText() {
        return "没有提现记录";
    }

    public WithdrawRecordLoader createLoader() {
        WealthRepository repository = RepositoryFactory.createWealthRepository(getActivity());
        return new WithdrawRecordLoader(repository);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        // Builds a new adapter on each call and passes it this fragment for its activity lookups.
        return new WithdrawRecordAdapter(this, getActivity());
    }

    @Override
    public MvpPresenter createPresenter() {
        return createLoader();
    }

}
