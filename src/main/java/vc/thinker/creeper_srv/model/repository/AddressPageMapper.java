/*
 * Turns an address-list response into a page pair by converting every AddressBO through the
 * repository's toAddress, with the more-pages flag fixed at false.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OrderItem;
import vc.thinker.weme.client.model.AddressBO;
import vc.thinker.weme.client.model.ListResponseOfAddressBO;

class AddressPageMapper implements Func1<ListResponseOfAddressBO, Pair<List<OrderItem>, Boolean>> {

    final UserRemoteRepository repository;

    AddressPageMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Pair<List<OrderItem>, Boolean> call(ListResponseOfAddressBO response) {
        List<OrderItem> mms = new ArrayList<>();
        List<AddressBO> cs = response.getItems();
        // A null item list gives an empty list rather than null, so the first value of the pair is
        // never null.
        if (cs != null) {
            for (AddressBO ao : cs) {
                mms.add(repository.toAddress(ao));
            }
        }
        // The whole list arrives in one response, so no further page is reported.
        return new Pair<>(mms, false);
    }
}
