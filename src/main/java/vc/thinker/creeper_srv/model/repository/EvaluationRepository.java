/*
 * Loads pages of goods evaluations through the evaluation API and maps each page into Comment rows
 * with a more-pages flag.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.db.dao.Comment;
import vc.thinker.creeper_srv.model.repository2.ReviewRepository;
import vc.thinker.weme.client.api.EvaluationcontrollerApi;

public class EvaluationRepository extends ModelMapper implements ReviewRepository{

    private EvaluationcontrollerApi api;

    public EvaluationRepository(EvaluationcontrollerApi api) {
        this.api = api;
    }

    @Override
    public Observable<Pair<List<Comment>, Boolean>> loadPage(Long offset,
                                                          Direction direction, Object options) {
        // toCursorPair, inherited from ModelMapper, turns the offset and direction into two cursor
        // values, which are passed in order as the first two query arguments.
        Pair<Long, Long> uidPair = toCursorPair(offset, direction);
        return api.findListByCsUsingGET(uidPair.first, uidPair.second, 1)
                .map(new EvaluationPageMapper(this));
    }

}
