package vc.thinker.creeper_srv.main.business.wallet.withdrawrecord;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.creeper_srv.model.repository2.ShopRepository;
import vc.thinker.creeper_srv.loading.BasePresenter;
import vc.thinker.creeper_srv.loading.Direction;

/**
 * Presenter for withdrawal records; only fetchPage reaches the repository, forwarding the cursor
 * id, direction and param.
 */
public class WithdrawRecordLoader extends BasePresenter<Deposit, Object> {
    private ShopRepository repository;


    public WithdrawRecordLoader(ShopRepository repository) {
        this.repository = repository;
    }

    @Override
    public rx.a_2<List<Deposit>> fetch(Long max, Object models) {
        // Always emits an empty list without touching the repository.
        return rx.a_2.a(new ArrayList<Deposit>());
    }

    @Override
    public rx.a_2<Pair<List<Deposit>, Boolean>> fetchPage(Long sincedId, Direction direction, final int limit, Object param) {
        return repository.listCash(sincedId, direction, param);
    }

    @Override
    public void deliver(List<Deposit> list, Object nextParam) {

    }

    @Override
    public void cancel(Object models) {

    }
}
