/*
 * Sends a new address to the user repository on an IO thread and delivers the saved OrderItem on
 * the Android main thread to NewAddressSubscriber, which passes it to the view. Errors go to the
 * base class's error action.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class NewAddressPresenter extends LoadingPresenter<NewAddressView> {
    private UserRepository addressApi;

    public NewAddressPresenter(UserRepository addressApi) {
        this.addressApi = addressApi;
    }


    public void createAddress(Long uid, Float longitude, Float latitude, String name, String mobile, String address) {
        Observable<OrderItem> request = addressApi.addAddress(uid, longitude, latitude, name, mobile, address);
        // observeOn the main thread is required because the result ends in view code that finishes
        // the activity.
        addSubscription(request
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new NewAddressSubscriber(this),
                                getErrorAction())
        );


    }
}
