/*
 * Reduces the user's money summary to a Point3D, where x holds the available balance, y the
 * anticipated income and z the total income, each narrowed to float.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.Point3D;
import vc.thinker.weme.client.model.SingleResponseOfUserMoneyBO;
import vc.thinker.weme.client.model.UserMoneyBO;

class MoneyProfileMapper implements Func1<SingleResponseOfUserMoneyBO, Point3D> {

    final WealthRemoteRepository repository;

    MoneyProfileMapper(WealthRemoteRepository repository) {
        this.repository = repository;
    }


    @Override
    public Point3D call(SingleResponseOfUserMoneyBO response) {
        // Stays null when the response failed or had no item, so the Observable then emits null.
        Point3D p3 = null;
        if (response.getSuccess()) {
            UserMoneyBO mb = response.getItem();
            if (mb != null) {
                p3 = new Point3D();
                Double available = mb.getAvailableBalance();
                // A missing amount becomes 0; for example, 12.5 available and a null anticipated
                // income give x 12.5 and y 0.
                p3.x = available != null ? available.floatValue() : 0;
                available = mb.getAnticipatedIncome();
                p3.y = available != null ? available.floatValue() : 0;
                available = mb.getTotalIncome();
                p3.z = available != null ? available.floatValue() : 0;
            }
        }
        return p3;
    }
}
