/*
 * Receives the loaded order on the main thread, ends the loading state first and then passes the
 * order to the view's showOrder.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import rx.functions.Action1;
import vc.thinker.creeper_srv.model.db.dao.Order;

class OrderDetailSubscriber implements Action1<Order> {

    final OrderDetailPresenter presenter;

    OrderDetailSubscriber(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Order order) {
        presenter.endLoading();
        presenter.getView().showOrder(order);
    }
}
