/*
 * Pulls task messages for a member through the task API in pages keyed by the last seen id. It
 * chains MongoMessagePageMapper and MessagePairMapper to produce MessageRecord rows with a
 * more-pages flag. MessagePairMapper calls back into this repository's toMessage for each message.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Log;
import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.creeper_srv.model.repository2.MessageListRepository;
import vc.thinker.weme.client.api.TaskcontrollerApi;

public class TaskMessageRepository extends ModelMapper implements MessageListRepository{

    private TaskcontrollerApi api;

    public TaskMessageRepository(TaskcontrollerApi api) {
        this.api = api;
    }

    @Override
    public Observable<Pair<List<MessageRecord>, Boolean>> pullMessages(final Long memberId,
                                                          final Long lastId,
                                                          Direction direction, Object options) {
        Log.d("TaskMessageController", "pullMessage:" + lastId + " " + direction.name());

       // Direction forward is sent as 0 and any other direction as 1. A null direction throws
       // NullPointerException earlier, at the log call's name().
       return api.getTaskMessageUsingGET(memberId, lastId, 0, direction == Direction.forward ? 0 : 1)
                .map(new MongoMessagePageMapper(this))
                .map(new MessagePairMapper(this));
    }

}
