package vc.thinker.creeper_srv.main.business.ordering;

import vc.thinker.creeper_srv.loading.LoadingView;
import vc.thinker.creeper_srv.main.CustomerView;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.entity.OrderItem;

/**
 * Contract for the order screen. showCustomer, used for the user block, comes from an inherited
 * interface.
 */
public interface OrderingView extends LoadingView, CustomerView {
    void showAddress(OrderItem address);
    void showService(GoodsItem service);
    void  onSubmitResult(boolean success,String message);
}
