/*
 * View contract for the new-address form, adding a callback for the saved address.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface NewAddressView extends LoadingView {

    void onAddressSaved(OrderItem address);

}
