/*
 * Converts the response to an address creation into an OrderItem through the repository's
 * toAddress, but only when the server reports success.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.weme.client.model.AddressBO;
import vc.thinker.weme.client.model.SingleResponseOfAddressBO;

class DefaultAddressMapper implements Func1<SingleResponseOfAddressBO, OrderItem> {
    final UserRemoteRepository repository;

    DefaultAddressMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OrderItem call(SingleResponseOfAddressBO response) {
        OrderItem mm = null;
        // On a failed response mm stays null, so the mapped Observable emits null instead of an
        // item.
        if (response.getSuccess()) {
            AddressBO ao = response.getItem();
            mm = repository.toAddress(ao);
        }
        return mm;
    }
}
