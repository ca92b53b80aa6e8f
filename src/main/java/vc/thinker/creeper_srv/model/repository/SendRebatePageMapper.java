/*
 * Maps a page of sent rebate logs to an Income list plus a flag that stays true while the server
 * marks the page as not the last.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Income;
import vc.thinker.weme.client.model.PageResponseOfUserRebateLogBO;

class SendRebatePageMapper implements Func1<PageResponseOfUserRebateLogBO, Pair<List<Income>, Boolean>> {

    final WealthRemoteRepository repository;

    SendRebatePageMapper(WealthRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Pair<List<Income>, Boolean> call(PageResponseOfUserRebateLogBO p) {
        // An unsuccessful page yields an empty list.
        List<Income> rs = repository.toRebateLogs(p);
        return new Pair<>(rs, !p.getLast());
    }
}
