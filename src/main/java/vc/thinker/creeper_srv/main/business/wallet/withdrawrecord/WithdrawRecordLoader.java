/*
 * Supplies pages of withdrawal records to the paged list. fetchPage passes the since-id cursor,
 * the direction and param to WealthRepository.listCash. That call's observable emits the records
 * paired with a Boolean.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.loading.PagedListView;

public class WithdrawRecordLoader extends BasePresenter<Deposit, PagedListView<Deposit>> {
    private WealthRepository repository;


    public WithdrawRecordLoader(WealthRepository repository) {
        this.repository = repository;
    }

    @Override
    public rx.Observable<List<Deposit>> fetch(Long cursor, Object param) {
        // The unpaged fetch always emits one empty list, so records come only through fetchPage.
        return rx.Observable.just(new ArrayList<Deposit>());
    }

    @Override
    public rx.Observable<Pair<List<Deposit>, Boolean>> fetchPage(Long sinceId, Direction direction, final int limit, Object param) {
        // The limit argument is not passed on; only sinceId, direction and param reach the
        // repository.
        return repository.listCash(sinceId, direction, param);
    }

    @Override
    public void deliver(List<Deposit> list, Object param) {

    }

    @Override
    public void cancel(Object param) {

    }
}
