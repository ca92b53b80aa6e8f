/*
 * Loads an order and runs cancel and pay requests through the order repository, each on the IO
 * scheduler with results delivered on the Android main thread. Only loadOrder sets the loading
 * state, and its subscriber ends loading before showing the order. Every subscription is
 * registered with addSubscription, and errors go to the base error action. A customer cache built
 * from the member repository answers getCustomer and is attached along with this presenter's view.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.main.CustomerCachePresenter;
import vc.thinker.creeper_srv.main.CustomerView;
import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class OrderDetailPresenter extends LoadingPresenter<OrderDetailView> {

    private OrderRepository orderRepository;

    /**
     * Typed to CustomerView, so the order detail view can be attached to it directly.
     */
    private CustomerCachePresenter<CustomerView> userPresenter;

    public OrderDetailPresenter(OrderRepository orderRepository, MemberProfileRepository itemRepository) {
        this.orderRepository = orderRepository;
        this.userPresenter = new CustomerCachePresenter<>(itemRepository);
    }

    public Member getCustomer(Long id) {
        return userPresenter.getCustomer(id);
    }

    public void loadOrder(String orderNo) {
        // Loading starts before the subscription; OrderDetailSubscriber ends it when the order
        // arrives.
        startLoading();
        Subscription subscription =
                orderRepository.getOrder(orderNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OrderDetailSubscriber(this), getErrorAction());
        addSubscription(subscription);
    }

    @Override
    public void attachView(OrderDetailView view) {
        super.attachView(view);
        userPresenter.attach(view);
    }

    @Override
    public void setRetainInstance(boolean retainInstance) {
        super.setRetainInstance(retainInstance);
        // Detaches the cache whatever value the flag has.
        userPresenter.detach();
    }

    public void cancelOrder(String orderNo) {
        // No loading state here; CancelResultSubscriber hides the action row on success or shows
        // the message as an error.
        Subscription subscription =
                orderRepository.cancelOrder(orderNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CancelResultSubscriber(this), getErrorAction());
        addSubscription(subscription);
    }

    public void requestPay(String orderNo) {
        // The result goes to PayResultSubscriber, which shows the success toast or the error
        // message.
        Subscription subscription =
                orderRepository.payOrder(orderNo)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PayResultSubscriber(this), getErrorAction());
        addSubscription(subscription);
    }
}
