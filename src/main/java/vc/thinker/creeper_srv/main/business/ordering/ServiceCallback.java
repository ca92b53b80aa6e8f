/*
 * Receives the goods item loaded by OrderingPresenter.loadService on the main thread. It ends the
 * presenter's loading state and passes the item to the view's showService, which does nothing for
 * null.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.GoodsItem;

class ServiceCallback implements Action1 {
    final OrderingPresenter presenter;

    ServiceCallback(OrderingPresenter presenter) {
        this.presenter = presenter;
    }

    public void onServiceLoaded(GoodsItem service) {
        presenter.endLoading();
        presenter.getView().showService(service);
    }

    @Override
    public void call(Object o) {
        // The emitted item must be a GoodsItem or null.
        onServiceLoaded((GoodsItem) o);
    }
}
