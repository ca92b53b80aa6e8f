/*
 * Reads goods lists and single goods profiles through the goods API. Responses are converted by
 * GoodsPageMapper and GoodsProfileMapper, and both call back into this repository's toGoods for
 * each item.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.GoodsItem;
import vc.thinker.creeper_srv.model.repository2.ItemListRepository;
import vc.thinker.weme.client.api.GoodscontrollerApi;

public class GoodsRepository extends ModelMapper implements ItemListRepository{

    private GoodscontrollerApi api;

    public GoodsRepository(GoodscontrollerApi api) {
        this.api = api;
    }

    @Override
    public Observable<Pair<List<GoodsItem>, Boolean>> loadGoods(Long now, Direction direction,
                                                        int pageSize, Long cidExtra, int type) {
        Pair<Long, Long> uidPair = toCursorPair(now, direction);
        String status = null;
        // Type 1 sends status "3" and type 2 sends "2"; any other type sends a null status.
        switch (type) {
            case 1:
                status = "3";
                break;
            case 2:
                status = "2";
                break;
        }

        // One more than pageSize is requested, so pageSize 20 asks the server for 21 items.
        return api.findByCsUsingGET(uidPair.first, uidPair.second, cidExtra, status, pageSize + 1)
                .map(new GoodsPageMapper(this));
    }

    @Override
    public Observable<GoodsItem> loadGoodsProfile(Long id) {
        return api.getProfileUsingGET(id).map(new GoodsProfileMapper(this));
    }

}
