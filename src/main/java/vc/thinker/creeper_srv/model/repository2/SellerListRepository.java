/*
 * Declares a single paged lookup that emits MessageSession lists from a starting id, in a
 * Direction, capped by an int limit.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.MessageSession;
import vc.thinker.creeper_srv.loading.Direction;

public interface SellerListRepository {
    /**
     * Despite the names, this returns MessageSession lists and takes an int limit argument.
     */
    rx.Observable<Pair<List<MessageSession>,Boolean>> findSellers( Long id,Direction direction, int limit );
}
