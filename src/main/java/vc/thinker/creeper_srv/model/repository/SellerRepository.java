/*
 * Loads the seller list as message sessions from the store customer-service API, one page per
 * call. The caller's cursor and direction become the API's two paging arguments.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.repository2.SellerListRepository;
import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.weme.client.api.StorecustomerservicecontrollerApi;

public class SellerRepository extends ModelMapper implements SellerListRepository {

    private StorecustomerservicecontrollerApi api;

    public SellerRepository(
            StorecustomerservicecontrollerApi api
    ) {
        this.api = api;
    }

    @Override
    public Observable<Pair<List<MessageSession>, Boolean>> findSellers(Long cursorId, Direction direction, int pageSize) {


        // The shared toCursorPair helper derives both paging arguments; SellerPageMapper then
        // builds (sessions, hasMore).
        Pair<Long, Long> pair = toCursorPair(cursorId, direction);

        return api.findSellerListUsingGET(
                pair.first,
                pair.second
        )
                .map(new SellerPageMapper(this));
    }


}
