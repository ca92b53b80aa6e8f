package vc.thinker.creeper_srv.main.business.orderdetail;

import vc.thinker.creeper_srv.main.CustomerView;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.loading.LoadingView;

/**
 * Order detail callbacks, plus showCustomer for the customer lookup.
 */
public interface OrderDetailView extends LoadingView, CustomerView {

    void showOrder(Order order);

    void hideActionLayout();

    void showPaySuccess();
}
