/*
 * First map step of TaskMessageRepository.pullMessages. It takes the raw MongoMessage list from
 * the paged response and pairs it with a flag that is true while more pages follow, leaving
 * conversion to MessagePairMapper.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Log;
import android.util.Pair;

import java.util.List;

import rx.functions.Func1;
import vc.thinker.weme.client.model.MongoMessage;
import vc.thinker.weme.client.model.PageResponseOfMongoMessage;

class MongoMessagePageMapper implements Func1<PageResponseOfMongoMessage
                ,Pair<List<MongoMessage>, Boolean>> {

    final TaskMessageRepository owner;

    MongoMessagePageMapper(TaskMessageRepository owner) {
        this.owner = owner;
    }

    @Override public Pair<List<MongoMessage>, Boolean> call(PageResponseOfMongoMessage result) {
        return toMongoPage(result);
    }

    public Pair<List<MongoMessage>, Boolean> toMongoPage(PageResponseOfMongoMessage
                                                                 pageResponseOfGoodsEvaluationBO) {
        // A null response or null content returns null, which MessagePairMapper then passes on as
        // null; the success flag is not read here.
        if (pageResponseOfGoodsEvaluationBO == null) {
            return null;
        }

        List<MongoMessage> mongoMessageList = pageResponseOfGoodsEvaluationBO.getContent();
        if (mongoMessageList == null) {
            return null;
        }
        Log.d("TaskMessageController", "pullMessage:mongoMessageList PageResponseOfMongoMessage:" + pageResponseOfGoodsEvaluationBO.getContent().size());

        // The content list is passed on as the same reference, and a getLast of false gives a flag
        // of true.
        return new Pair<>(mongoMessageList, !pageResponseOfGoodsEvaluationBO.getLast());
    }
}
