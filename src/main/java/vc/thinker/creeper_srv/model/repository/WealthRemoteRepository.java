/*
 * Each call builds its request arguments, calls one WealthcontrollerApi endpoint and maps the
 * reply through a Func1 that receives this repository, and the rebate page mappers call back into
 * toRebateLogs. The three list methods share one paging scheme: toCursorPair turns the timestamp
 * and direction into two page arguments, and each mapped pair carries the items plus a more-pages
 * flag.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.repository2.WealthRepository;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.model.entity.Point3D;
import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.creeper_srv.model.db.dao.Income;
import vc.thinker.weme.client.api.WealthcontrollerApi;
import vc.thinker.weme.client.model.PageResponseOfUserRebateLogBO;
import vc.thinker.weme.client.model.UserCashVO;
import vc.thinker.weme.client.model.UserRebateLogBO;

/**
 * WealthRepository over the wealth controller. It covers the money summary, rebate logs, cash
 * applications and cash history; each call is mapped through its own Func1 class.
 */
public class WealthRemoteRepository extends ModelMapper implements WealthRepository {

    private WealthcontrollerApi api;

    public WealthRemoteRepository(WealthcontrollerApi api) {
        this.api = api;
    }

    /**
     * Returns an empty list for an unsuccessful page and skips entries that toRebate turns into
     * null, so a page of 10 logs with 2 null conversions yields 8 items.
     */
    List<Income> toRebateLogs(PageResponseOfUserRebateLogBO p) {
        List<Income> mms = new ArrayList<>();
        if (p.getSuccess()) {
            for (UserRebateLogBO ro : p.getContent()) {
                Income dg = toRebate(ro);
                if (dg != null) {
                    mms.add(dg);
                }
            }
        }
        return mms;
    }

    @Override
    public Observable<Point3D> getMoneyProfile() {
        return api.findUserMoneyProfileUsingGET().map(new MoneyProfileMapper(this));
    }

    @Override
    public Observable<Pair<List<Income>, Boolean>> listSendRebates(Long timestamp, Direction direction, Object arg) {
        // page.first and page.second come from toCursorPair and are passed, in that order, as the
        // endpoint's two page arguments.
        Pair<Long, Long> page = toCursorPair(timestamp, direction);
        return api.findSendRebateUsingGET(page.first, page.second).map(new SendRebatePageMapper(this));
    }

    @Override
    public Observable<OperationResult> applyCash(String userName, String bank, String account, float amount, String payPassword) {
        UserCashVO dcv = new UserCashVO();
        dcv.setCashUserName(userName);
        dcv.setCashAccount(account);
        dcv.setCashBank(bank);
        // The payment type is fixed, the pay password travels in the cashInfo field, and the float
        // amount is widened to double for the request.
        dcv.setCashPaymentType("chinabank");
        dcv.setCashInfo(payPassword);
        dcv.setCashAmount((double) amount);
        return api.applyCashUsingPOST(dcv).map(new CashResultMapper(this));
    }

    @Override
    public Observable<Pair<List<Deposit>, Boolean>> listCash(Long timestamp, Direction direction, Object arg) {
        Pair<Long, Long> page = toCursorPair(timestamp, direction);
        // Cash history uses the same cursor pair as the rebate lists, but through a POST endpoint
        // and CashPageMapper.
        return api.findCashListUsingPOST(page.first, page.second).map(new CashPageMapper(this));
    }

    @Override
    public Observable<Pair<List<Income>, Boolean>> listAnticipatedRebates(Long timestamp, Direction direction, Object arg) {
        Pair<Long, Long> page = toCursorPair(timestamp, direction);
        return api.findAnticipatedRebateUsingGET(page.first, page.second).map(new AnticipatedRebatePageMapper(this));
    }

}
