/*
 * Contract for order data: a paged lookup of a customer's orders filtered by OrderStatus, plus
 * creating, paying, fetching and cancelling orders. Paying, fetching and cancelling are keyed by
 * order number, and each call returns an rx Observable.
 */
package vc.thinker.creeper_srv.model.repository2;

import android.util.Pair;

import java.util.List;

import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.creeper_srv.loading.Direction;

public interface OrderRepository {

    rx.Observable<Pair<List<vc.thinker.creeper_srv.model.db.dao.Order>,Boolean>> findOrders( Long customerId, Direction direction, Long msgId, OrderStatus status );
    rx.Observable<OperationResult> createOrder(Long customerId, Long messageId, String deliveryAddress, Long couponSnapshotId );
    rx.Observable<OperationResult> payOrder(String orderNumber );
    rx.Observable<vc.thinker.creeper_srv.model.db.dao.Order> getOrder( String orderNumber );
    rx.Observable<OperationResult> cancelOrder( String orderNumber );
}
