/*
 * Converts a single-address response into an OrderItem by copying the address id, name, mobile and
 * area info onto the item's order id, cover, description and thumbnail; the success flag is not
 * consulted.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.weme.client.model.AddressBO;
import vc.thinker.weme.client.model.SingleResponseOfAddressBO;

class AddressMapper implements Func1<SingleResponseOfAddressBO, OrderItem> {

    final UserRemoteRepository repository;

    AddressMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OrderItem call(SingleResponseOfAddressBO response) {
        OrderItem mm = null;
        AddressBO ao = response.getItem();
        // When the response carries no item, mm stays null, so the mapped Observable emits null
        // rather than an empty item.
        if (ao != null) {
            mm = new OrderItem();
            mm.setOrderId(ao.getId());
            mm.setCover(ao.getTrueName());
            mm.setDescription(ao.getMobile());
            mm.setThumbnail(ao.getAreaInfo());
        }
        return mm;
    }
}
