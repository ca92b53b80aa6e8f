/*
 * Paged presenter for the orders of one OrderStatus, with pay and cancel actions on single orders.
 * Pages come from fetchPage, which asks the repository for orders with this presenter's status.
 * The non-paged fetch always yields an empty list, and cancel and deliver do nothing. Pay and
 * cancel run on the io scheduler and report on the main thread through PayCallback and
 * CancelCallback, with errors going to the inherited error action.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.repository2.OrderStatus;
import vc.thinker.creeper_srv.model.db.dao.Order;

public class OrderListPresenter extends BasePresenter<Order, OrderListView> {

    private OrderRepository repo;
    private OrderStatus status;

    public OrderListPresenter(OrderRepository repo, OrderStatus status) {
        this.repo = repo;
        this.status = status;
    }

    @Override
    public Observable<List<Order>> fetch(Long pageKey,Object tag) {
        return Observable.just(new ArrayList());
    }

    @Override
    public Observable<Pair<List<Order>, Boolean>> fetchPage(Long pageKey, Direction direction, int size, Object tag) {
        // Only pageKey, direction and status reach the repository; size and tag are not passed on.
        // A NumberFormatException thrown while building the query becomes a single empty page
        // paired with false.
        Observable<Pair<List<Order>, Boolean>> ob = null;
        try{
            ob = repo.findOrders(pageKey,direction, null, status);
        }catch(NumberFormatException ex){
            ob = Observable.just(new Pair(new ArrayList<>(),false));
        }
        return ob;
    }

    @Override
    public void cancel(Object tag) {

    }

    @Override
    public void deliver(List<Order> list, Object tag) {
    }

    public void payOrder(String orderId){
        addSubscription(repo.payOrder(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayCallback(this), getErrorAction()));
    }

    public void cancelOrder(String orderId){
        addSubscription(repo.cancelOrder(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelCallback(this), getErrorAction()));
    }
}
