/*
 * Declares the wallet calls as Rx observables. Rebate and cash lists are paged by id and Direction
 * and each emits a list paired with a Boolean. applyCash submits a withdrawal and emits an
 * OperationResult, and getMoneyProfile emits a Point3D with no arguments.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.creeper_srv.model.db.dao.Income;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.loading.Direction;

/**
 * Built from WealthRemoteRepository. It covers the money profile, rebates and cash.
 */
public interface WealthRepository {
    /**
     * Takes no id, unlike the list calls below.
     */
    rx.Observable<vc.thinker.creeper_srv.model.entity.Point3D> getMoneyProfile();

    rx.Observable<Pair<List<Income>,Boolean>> listSendRebates(Long id,Direction direction, Object data);

    /**
     * The cash amount is a float, while the other fields are strings.
     */
    rx.Observable<OperationResult> applyCash(String payChannel,String bankNumber,String holderName,float cash,String remark);

    /**
     * Emits Deposit records, while both rebate lists emit Income records.
     */
    rx.Observable<Pair<List<Deposit>,Boolean>> listCash(Long id,Direction direction, Object data);


    rx.Observable<Pair<List<Income>,Boolean>> listAnticipatedRebates(Long id,Direction direction, Object data);
}
