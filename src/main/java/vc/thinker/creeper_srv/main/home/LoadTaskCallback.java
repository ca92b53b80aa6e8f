/*
 * Passes the ShopLocation returned by refreshTask to the view, together with the order id it was
 * requested for, after ending the loading state.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.ShopLocation;

class LoadTaskCallback implements Action1<ShopLocation> {
    final HomePresenter presenter;
    final Long orderId;

    LoadTaskCallback(HomePresenter presenter, Long orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    public void onTaskLoaded(ShopLocation task) {
        presenter.endLoading();
        presenter.getView().onDetailLoaded(orderId, task);
    }

    @Override
    public void call(ShopLocation detail) {
        onTaskLoaded(detail);
    }
}
