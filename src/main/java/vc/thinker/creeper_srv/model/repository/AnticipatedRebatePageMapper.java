/*
 * Maps a page of anticipated rebate logs to a pair of Income list and more-pages flag, handing the
 * list conversion to WealthRemoteRepository.toRebateLogs.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Income;
import vc.thinker.weme.client.model.PageResponseOfUserRebateLogBO;

class AnticipatedRebatePageMapper implements Func1<PageResponseOfUserRebateLogBO, Pair<List<Income>, Boolean>> {

    final WealthRemoteRepository repository;

    AnticipatedRebatePageMapper(WealthRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Pair<List<Income>, Boolean> call(PageResponseOfUserRebateLogBO p) {
        List<Income> mms = repository.toRebateLogs(p);
        // The flag inverts getLast: a page with last false gives true, so another page can be
        // requested.
        return new Pair<>(mms, !p.getLast());
    }
}
