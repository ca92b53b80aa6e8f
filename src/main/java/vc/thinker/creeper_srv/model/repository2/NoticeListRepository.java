/*
 * Declares a single paged load of system notices for one customer, in a Direction, with an untyped
 * extra argument.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.Notice;
import vc.thinker.creeper_srv.loading.Direction;

public interface NoticeListRepository {
    /**
     * Notice lists come paired with a Boolean flag.
     */
    rx.Observable<Pair<List<Notice>,Boolean>> loadSysMessages(Long customerId, Direction direction, Object data);
}
