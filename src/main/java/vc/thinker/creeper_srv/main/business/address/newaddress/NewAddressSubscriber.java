/*
 * Success callback for address creation: each emitted OrderItem, null included, is forwarded
 * unchanged to the presenter's view through onAddressSaved.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import rx.functions.Action1;
import vc.thinker.creeper_srv.model.entity.OrderItem;

class NewAddressSubscriber implements Action1<OrderItem> {
    final NewAddressPresenter presenter;

    NewAddressSubscriber(NewAddressPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(OrderItem address) {
        presenter.getView().onAddressSaved(address);
    }

    @Override
    public void call(OrderItem address) {
        onSuccess(address);
    }
}
