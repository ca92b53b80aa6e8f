/*
 * Address list view contract; adds nothing to PagedListView.
 */
package vc.thinker.creeper_srv.main.business.address;

import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.loading.PagedListView;

public interface AddressListView extends PagedListView {
}
