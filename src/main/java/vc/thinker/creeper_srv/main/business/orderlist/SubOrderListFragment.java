/*
 * One tab of the order list: a cached, load-more recycler fragment whose presenter lists orders
 * with the status given in its arguments. A successful cancel reloads the list through refresh. A
 * successful pay request only shows a toast and leaves the list as it is.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import android.util.Log;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.repository2.OrderStatus;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;

public class SubOrderListFragment extends BaseCachableRecyclerFragment<vc.thinker.creeper_srv.model.db.dao.Order, OrderListView, OrderListPresenter> implements OrderListView{

    @Override
    protected String getNoDataText() {
        return "没有订单记录";
    }

    public OrderListPresenter buildPresenter(){
        // Reads the ordinal written by OrderListPagerFragment; a missing key reads as 0. Any value
        // outside OrderStatus.values() falls back to the first status, so a bad argument shows
        // that tab's orders instead of throwing.
        int ord = getArguments().getInt("order_status");
        if(ord < 0 || ord >= OrderStatus.values().length){
            ord = 0;
            Log.e("SubOrderListFragment", "illegal order status:" + ord);
        }
        OrderRepository r = RepositoryFactory.createOrderRepository(getActivity());
        return new OrderListPresenter(r,OrderStatus.values()[ord]);
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        return new OrderListAdapter(this,getActivity());
    }

    @Override
    public OrderListPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public void onCancelSuccess() {
        presenter.refresh();
    }

    @Override
    public void onPaySuccess() {
        showToast("发送支付请求成功");
    }
}
