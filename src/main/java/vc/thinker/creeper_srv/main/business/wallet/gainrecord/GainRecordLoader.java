/*
 * Supplies income-record pages to the paged list presenter base by asking the repository for sent
 * rebates from minNextId in the requested direction; the non-paged fetch returns an empty list.
 */
package vc.thinker.creeper_srv.main.business.wallet.gainrecord;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedListView;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;
import vc.thinker.creeper_srv.model.db.dao.Income;

public class GainRecordLoader extends BasePresenter<Income, PagedListView<Income>>{

    private WealthRepository model;

    public GainRecordLoader(WealthRepository model) {
        this.model = model;
    }

    @Override
    public Observable<List<Income>> fetch(Long minNextId, Object extra) {
        return Observable.just(new ArrayList());
    }

    @Override
    public Observable<Pair<List<Income>, Boolean>> fetchPage(Long minNextId, Direction direction, int count, Object extra) {
        // The count argument is not passed to the repository; the pair's list and Boolean are
        // returned as the repository produces them.
        return model.listSendRebates(minNextId, direction, extra);
    }

    @Override
    public void deliver(List<Income> data, Object extra) {
        
    }

    @Override
    public void cancel(Object extra) {
        
    }
}
