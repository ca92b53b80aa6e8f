/*
 * Receives the default address loaded by OrderingPresenter.loadAddress on the main thread, ends
 * the presenter's loading state and hands the emitted OrderItem to the view's showAddress.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OrderItem;

class AddressCallback implements Action1 {
    final OrderingPresenter presenter;

    AddressCallback(OrderingPresenter presenter) {
        this.presenter = presenter;
    }

    public void onAddressLoaded(OrderItem address) {
        presenter.endLoading();
        presenter.getView().showAddress(address);
    }

    @Override
    public void call(Object o) {
        onAddressLoaded((OrderItem) o);
    }
}
