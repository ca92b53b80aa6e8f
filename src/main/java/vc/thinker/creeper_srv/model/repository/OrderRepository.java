/*
 * Order access backed by the remote order-form API. Each method issues one API call and attaches a
 * small Func1 mapper, which calls back into this class's inherited conversion helpers. Results
 * arrive as an OperationResult, an Order, or a page pair of orders and a more-pages flag.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.List;

import rx.Observable;
import vc.thinker.creeper_srv.loading.Direction;
import vc.thinker.creeper_srv.model.repository2.OrderStatus;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.api.OrderformcontrollerApi;

public class OrderRepository extends ModelMapper implements vc.thinker.creeper_srv.model.repository2.OrderRepository {

    private OrderformcontrollerApi api;

    public OrderRepository(OrderformcontrollerApi api) {
        this.api = api;
    }

    @Override
    public Observable<OperationResult> createOrder(Long goodsId, Long addrId, String remark, Long vouchers) {
        // 0 means no voucher
        if (vouchers == 0) {
            // Replacing 0 with null hands the API no voucher id rather than the id 0.
            vouchers = null;
        }
        return api.createOrderUsingPOST(remark, addrId, goodsId,
                vouchers)
                .map(new CreateOrderMapper(this));
    }

    @Override
    public Observable<Pair<List<Order>, Boolean>> findOrders(Long cursorId, Direction direction, Long userId, OrderStatus orderStatus) {
        // Maps the local status enum to the server's state strings; a null status, or any enum
        // value not listed, leaves state null.
        String state = null;
        if (orderStatus == null) {
            state = null;
        } else {
            switch (orderStatus) {
                case unpaid:
                    state = "not_paid";
                    break;
                case paid:
                    state = "have_paid";
                    break;
                case completed:
                    state = "have_finished";
                    break;
                case canceled:
                    state = "have_cancel";
                    break;
            }
        }
        // paging arguments derived from the cursor and direction
        Pair<Long, Long> pair = toCursorPair(cursorId, direction);

        // The API receives the user, the state string and the two paging values; OrderPageMapper
        // then builds (orders, hasMore).
        return api.findOrderCsListUsingPOST(
                userId,
                state,
                pair.first,
                pair.second
        )
                .map(new OrderPageMapper(this));
    }

    @Override
    public Observable<Order> getOrder(String orderNo) {
        // Looks up one order by its order number; OrderMapper converts the reply's item.
        return api.getOrderProfileUsingGET(orderNo)
                .map(new OrderMapper(this));
    }

    @Override
    public Observable<OperationResult> cancelOrder(String orderNo) {


        // Cancel and pay both map a SimpleResponse through the same toResult helper, each via its
        // own mapper class.
        return api.cancelUsingPOST(orderNo)
                .map(new CancelOrderMapper(this));
    }

    @Override
    public Observable<OperationResult> payOrder(String orderNo) {
        return api.sendPayUsingPOST(orderNo)
                .map(new PayOrderMapper(this));
    }

}
