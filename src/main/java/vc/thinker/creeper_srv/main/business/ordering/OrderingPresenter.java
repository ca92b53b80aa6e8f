/*
 * Loads the data for the order screen and submits orders. Each request runs on the io scheduler
 * and delivers to a callback on the Android main thread. Every request calls startLoading first,
 * and its callback calls endLoading and pushes the result to the attached OrderingView. Failures
 * go to the inherited error action, and each subscription is registered through addSubscription.
 * Customer lookups are delegated to a CustomerCachePresenter built over the same member
 * repository.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.main.CustomerCachePresenter;
import vc.thinker.creeper_srv.main.CustomerView;
import vc.thinker.creeper_srv.model.repository2.ItemListRepository;
import vc.thinker.creeper_srv.model.repository2.MemberProfileRepository;
import vc.thinker.creeper_srv.model.repository2.OrderRepository;
import vc.thinker.creeper_srv.model.db.dao.Member;

public class OrderingPresenter extends LoadingPresenter<OrderingView> {

    private ItemListRepository serviceRepo;
    private OrderRepository orderRepo;
    private MemberProfileRepository memberRepo;
    /**
     * Cached user lookups share memberRepo and are attached to the same view as this presenter.
     */
    private CustomerCachePresenter<CustomerView> userPresenter;

    public OrderingPresenter(OrderRepository orderRepo, ItemListRepository serviceRepo, MemberProfileRepository memberRepo) {
        this.serviceRepo = serviceRepo;
        this.orderRepo = orderRepo;
        this.memberRepo = memberRepo;
        userPresenter = new CustomerCachePresenter<>(memberRepo);
    }

    /**
     * Answers synchronously from the customer cache rather than through a subscription.
     */
    public Member getUser(Long userId) {
        return userPresenter.getCustomer(userId);
    }

    /**
     * The fragment passes the task's score as shopId and the task's reward amount as amount;
     * showAddress and onActivityResult set both.
     */
    public void createOrder(Long taskId, Long shopId, String remark, Long amount){
        startLoading();
        addSubscription(orderRepo.createOrder(taskId, shopId, remark, amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderCreatedCallback(this), getErrorAction()));
    }

    @Override
    public void attachView(OrderingView view) {
        super.attachView(view);
        userPresenter.attach(view);
    }

    /**
     * Changing the retain-instance setting also detaches the cached-user presenter from its view.
     */
    @Override
    public void setRetainInstance(boolean retainInstance) {
        super.setRetainInstance(retainInstance);
        userPresenter.detach();
    }

    public void loadService(Long serviceId) {
        startLoading();
        addSubscription(serviceRepo.loadGoodsProfile(serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ServiceCallback(this), getErrorAction()));
    }

    /**
     * Takes the task's create time, the same id the fragment uses for the customer lookup, and
     * asks the member repository for the default address.
     */
    public void loadAddress(Long createTime) {
        startLoading();
        addSubscription(memberRepo.getDefaultAddress(createTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddressCallback(this), getErrorAction()));
    }

}
