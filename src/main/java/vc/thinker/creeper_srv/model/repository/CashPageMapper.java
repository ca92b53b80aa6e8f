/*
 * Turns a paged withdrawal response into Deposit rows, paired with a flag that is true while more
 * pages follow. It runs as an RxJava map step. Only a successful page yields rows; a failed one
 * gives an empty list but still takes its flag from getLast. Payment type and status strings
 * become a payer label and an integer state, and the amount is narrowed to float.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Deposit;
import vc.thinker.weme.client.model.PageResponseOfUserMoneyCashBO;
import vc.thinker.weme.client.model.UserMoneyCashBO;

class CashPageMapper implements Func1<PageResponseOfUserMoneyCashBO, Pair<List<Deposit>, Boolean>> {

    final WealthRemoteRepository owner;

    CashPageMapper(WealthRemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public Pair<List<Deposit>, Boolean> call(PageResponseOfUserMoneyCashBO map) {
        return toCashPage(map);
    }

    public Pair<List<Deposit>, Boolean> toCashPage(PageResponseOfUserMoneyCashBO cashPage) {
        List<Deposit> deposits = new ArrayList<>();
        // A failed response skips the loop, so the caller gets an empty list rather than an error.
        if (cashPage.getSuccess()) {
            for (UserMoneyCashBO cashBo : cashPage.getContent()) {
                Deposit deposit = new Deposit();
                deposit.setCustomerId(cashBo.getCreateTime().getTime());
                deposit.setSellerId(cashBo.getCreateTime().getTime());
                deposit.setBankName(cashBo.getCashUserName());
                deposit.setAccountNumber(cashBo.getCashBank());
                deposit.setStatus(cashBo.getCashAccount());
                deposit.setPayee(cashBo.getCashInfo());
                deposit.setRemark(cashBo.getCashAdminInfo());

                // Only chinabank and alipay set a payer; any other type leaves payer unset. A null
                // type string throws NullPointerException, as any Java string switch does.
                switch (cashBo.getCashPaymentType()) {
                    case "chinabank":
                        deposit.setPayer("网银在线");
                        break;
                    case "alipay":
                        deposit.setPayer("支付宝");
                        break;
                    default:
                }
                // Server status maps to local state as "-1"→0, "0"→2, "1"→3 and "2"→1, so "1"
                // gives state 3; any other string leaves state unset.
                switch (cashBo.getCashStatus()) {
                    case "-1":
                        deposit.setState(0);
                        break;
                    case "0":
                        deposit.setState(2);
                        break;
                    case "1":
                        deposit.setState(3);
                        break;
                    case "2":
                        deposit.setState(1);
                        break;
                }
                Double amount = cashBo.getCashAmount();
                // A null amount is stored as -1, and 12.5 is stored as 12.5f.
                deposit.setAmount(amount == null ? -1 : amount.floatValue());

                if (deposit != null) {
                    deposits.add(deposit);
                }
            }
        }
        // If getLast is true, no page follows and the flag is false; if getLast is false, the flag
        // is true and the caller may load more.
        return new Pair<>(deposits, !cashPage.getLast());
    }
}
