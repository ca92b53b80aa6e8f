/*
 * Shows a user's service addresses as a cached, paged recycler list with an add button. The
 * arguments from AddressListActivity are read when the presenter is built, filling uid and
 * addressId. The adapter uses addressId to preselect a row, and the add button passes uid on. The
 * list is refreshed on every resume, so an address added on another screen appears on return.
 */
package vc.thinker.creeper_srv.main.business.address;

import android.os.Bundle;
import android.view.View;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class AddressListFragment extends BaseCachableRecyclerFragment
        implements AddressListView {

    /**
     * Null until createPresenter runs; afterwards 0 when the argument was missing, since
     * Bundle.getLong defaults to 0.
     */
    Long uid;
    Long addressId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_address_list;
    }

    @Override
    protected void showMessage(String message) {
        // the given message is always replaced by an empty text
        message = "";
        super.showMessage(message);
    }

    @Override
    protected String getActionBarTitle() {
        return "服务地址";
    }

    @Override
    protected String getNoDataText() {
        return "没有地址信息";
    }

    public AddressListPresenter buildPresenter() {
        UserRepository addressRepo = RepositoryFactory.
                createAccountRepository(getActivity());
        Bundle b = getArguments();
        // These fields are filled only here, so the adapter and add button see null until
        // createPresenter has run.
        uid = b.getLong("uid");
        addressId = b.getLong("address_id");
        AddressListPresenter p = new AddressListPresenter(uid,
                addressRepo);
        return p;
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        return new AddressListAdapter(this,getActivity());
    }

    @Override
    public MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AddressListPresenter)presenter).refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findView(R.id.tv_add_address).setOnClickListener(new AddressAddClickListener(this));
    }
}
