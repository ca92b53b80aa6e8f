package vc.thinker.creeper_srv.main.business.orderdetail;

import vc.thinker.creeper_srv.main.PlaceView;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.loading.LoadingView;

/**
 * Order detail callbacks, plus showPlace for the customer lookup.
 */
public interface OrderDetailView extends LoadingView, PlaceView {

    void showOrder(Order order);

    void hideActionLayout();

    void showPaySuccess();
}
