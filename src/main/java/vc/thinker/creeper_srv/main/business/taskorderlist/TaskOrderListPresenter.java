package vc.thinker.creeper_srv.main.business.taskorderlist;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.a_2;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;

public class TaskOrderListPresenter extends BasePresenter<Order, TaskOrderListView> {

    private OrderRepository service;
    private Long taskId;

    public TaskOrderListPresenter(OrderRepository service, Long taskId) {
        this.service = service;
        this.taskId = taskId;
    }

    @Override
    public a_2<List<Order>> fetch(Long pageId, Object params) {
        return a_2.a(new ArrayList<Order>());
    }

    @Override
    public a_2<Pair<List<Order>, Boolean>> fetchPage(Long pageId, Direction direction, int pageSize, Object params) {
        // pageSize and params are not forwarded. Orders are filtered by taskId, which can be -1.
        return service.findOrders(pageId, direction, taskId, null);
    }

    @Override
    public void deliver(List<Order> data, Object params) {

    }

    @Override
    public void cancel(Object loadingTag) {

    }

    public void cancelOrder(String orderNo) {
        // The call subscribes on the io scheduler. The subscription is tracked via
        // addSubscription, and failures go to getErrorAction.
        addSubscription(service.cancelOrder(orderNo).b(Schedulers.io()).a(rx.a.b.a_2.a()).a(new CancelOrderSubscriber(this), getErrorAction()));
    }

    public void requestPay(String orderNo) {
        addSubscription(service.payOrder(orderNo).b(Schedulers.io()).a(rx.a.b.a_2.a()).a(new PayRequestSubscriber(this), getErrorAction()));
    }

}
