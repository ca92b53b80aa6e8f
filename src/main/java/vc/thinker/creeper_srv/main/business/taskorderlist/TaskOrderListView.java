/*
 * View contract for task orders, adding callbacks for a successful pay request and a successful
 * cancel.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.loading.PagedListView;

public interface TaskOrderListView extends PagedListView<Order> {
    void onPayRequested();
    void onCancelled();
}
