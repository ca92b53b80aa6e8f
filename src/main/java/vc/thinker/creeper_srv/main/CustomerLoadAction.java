/*
 * Success callback of the repository fetch: it saves the member through CustomerManager and in the
 * presenter's map, then tells the view.
 */
package vc.thinker.creeper_srv.main;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.Member;
import vc.thinker.creeper_srv.model.db.manager.CustomerManager;

/**
 * Raw Action1: call casts, so an item that is not a Member throws ClassCastException.
 */
class CustomerLoadAction implements Action1 {
    final CustomerCachePresenter presenter;
    /**
     * The requested id, used as the map key and passed to showCustomer, rather than an id read
     * from the member.
     */
    final Long key;

    CustomerLoadAction(CustomerCachePresenter presenter, Long key){
        this.presenter = presenter;
        this.key = key;
    }

    public void onCustomerLoaded(Member value) {
        // Null results are dropped. The value is saved to the store and the map before the view is
        // told, so getCustomer finds it afterwards.
        if (value != null) {
            CustomerManager.saveCustomer(value);
            presenter.cache.put(key, value);
            if(presenter.view != null){
                presenter.view.showCustomer(key, value);
            }
        }
    }

    @Override
    public void call(Object o) {
        // RxJava calls this once for each item that loadMemberProfile emits.
        onCustomerLoaded((Member)o);
    }
}
