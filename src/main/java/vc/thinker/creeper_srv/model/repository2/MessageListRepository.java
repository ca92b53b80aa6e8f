/*
 * Declares a single paged pull of chat messages for one customer, starting from a message id and
 * moving in a Direction, with an untyped extra argument.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.loading.Direction;

public interface MessageListRepository {

    /**
     * Messages are pulled per customer and id, paired with a Boolean flag.
     */
    rx.Observable<Pair<List<MessageRecord>,Boolean>> pullMessages(Long customerId, Long id, Direction direction, Object data);
}
