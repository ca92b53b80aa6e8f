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
public interface ShopRepository {
    rx.a_2<vc.thinker.creeper_srv.model.entity.Point3D> getMoneyProfile();

    rx.a_2<Pair<List<Income>,Boolean>> listSendRebates(Long id,Direction direction, Object data);

    /**
     * The cash amount is a float, while the other fields are strings.
     */
    rx.a_2<OperationResult> applyCash(String payChannel,String bankNumber,String holderName,float cash,String remark);

    rx.a_2<Pair<List<Deposit>,Boolean>> listCash(Long id,Direction direction, Object data);


    rx.a_2<Pair<List<Income>,Boolean>> listAnticipatedRebates(Long id,Direction direction, Object data);
}
