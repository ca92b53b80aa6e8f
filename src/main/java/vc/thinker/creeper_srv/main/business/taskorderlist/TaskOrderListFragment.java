/*
 * Task order list screen. It supplies the title and adapter, builds a presenter for the task id
 * taken from its arguments, and handles the presenter's pay and cancel outcomes. A successful pay
 * request shows a toast, and a successful cancel reloads the list through presenter.refresh().
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import android.os.Bundle;

import vc.thinker.creeper_srv.base.widget.loadmorerecylerview.LoadMoreAdapter;
import vc.thinker.creeper_srv.main.base.BaseCachableRecyclerFragment;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;

public class TaskOrderListFragment extends BaseCachableRecyclerFragment<vc.thinker.creeper_srv.model.db.dao.Order, TaskOrderListView, TaskOrderListPresenter> implements TaskOrderListView {

    @Override
    protected String getActionBarTitle() {
        return "任务订单";
    }

    @Override
    protected LoadMoreAdapter getAdapter() {
        return new TaskOrderListAdapter(this, getActivity());
    }

    public TaskOrderListPresenter createTaskOrderListPresenter() {
        Bundle bundle = getArguments();
        // Defaults to -1 when the arguments or the task_id key are absent. The value is passed
        // unchanged to the presenter and on to findOrders.
        Long taskId = -1L;
        if (null != bundle) {
            taskId = bundle.getLong("task_id", -1L);
        }
        OrderRepository repository = RepositoryFactory.createOrderRepository(getActivity());
        TaskOrderListPresenter presenter = new TaskOrderListPresenter(repository, taskId);
        return presenter;
    }

    @Override
    public TaskOrderListPresenter createPresenter() {
        return createTaskOrderListPresenter();
    }

    @Override
    public void onPayRequested() {
        showToast("发送支付请求成功");
    }

    @Override
    public void onCancelled() {
        presenter.refresh();
    }
}
