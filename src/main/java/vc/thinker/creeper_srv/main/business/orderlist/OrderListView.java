/*
 * Paged order list view that also receives the outcome of a successful cancel or pay request.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import vc.thinker.creeper_srv.loading.PagedListView;
import vc.thinker.creeper_srv.model.db.dao.Order;

public interface OrderListView extends PagedListView<Order> {
    void onCancelSuccess();
    void onPaySuccess();
}
