/*
 * Second map step of TaskMessageRepository.pullMessages, run after MongoMessagePageMapper. It
 * converts each raw message into a MessageRecord, keeping the same order.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.MessageRecord;
import vc.thinker.weme.client.model.MongoMessage;

/**
 * Converts MongoMessage entries to MessageRecord with the owner's toMessage and keeps the more-pages
 * flag unchanged.
 */
class MessagePairMapper implements Func1<Pair<List<MongoMessage>, Boolean>, Pair<List<MessageRecord>, Boolean>> {

    final TaskMessageRepository owner;

    MessagePairMapper(TaskMessageRepository owner) {
        this.owner = owner;
    }

    @Override
    public Pair<List<MessageRecord>, Boolean> call(Pair<List<MongoMessage>, Boolean> listBooleanPair) {
        return toMessagePair(listBooleanPair);
    }

    public Pair<List<MessageRecord>, Boolean> toMessagePair(Pair<List<MongoMessage>, Boolean> messagePair) {
        // A null pair, or a null list such as MongoMessagePageMapper returns for missing data,
        // passes on as null rather than as an empty page.
        if (messagePair == null) {
            return null;
        }

        List<MongoMessage> mongoMessageList = messagePair.first;
        if (mongoMessageList == null) {
            return null;
        }
        // Logs the raw message count under the same tag the repository uses, so one pull can be
        // followed across both steps.
        Log.d("TaskMessageController", "pullMessage:mongoMessageList count" + mongoMessageList.size());
        List<MessageRecord> messageList = new ArrayList<MessageRecord>();
        int messageCount = messagePair.first.size();
        for (int i = 0; i < messageCount; i++) {
            // Results from toMessage are added to the list without a null check.
            MessageRecord message = owner.toMessage(mongoMessageList.get(i));
            messageList.add(message);
        }
        return new Pair<>(messageList, messagePair.second);
    }

}
