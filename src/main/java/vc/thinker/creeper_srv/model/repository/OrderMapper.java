/*
 * Rx mapping step that takes the single order form from an order profile response and converts it
 * to the local Order entity.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.weme.client.model.OrderFormBO;
import vc.thinker.weme.client.model.SingleResponseOfOrderFormBO;

class OrderMapper implements Func1<SingleResponseOfOrderFormBO, Order> {

    final OrderRepository orderRepository;

    OrderMapper(final OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public Order call(SingleResponseOfOrderFormBO singleResponseOfOrderFormBO) {
        return mapOrder(singleResponseOfOrderFormBO);
    }

    public Order mapOrder(SingleResponseOfOrderFormBO response) {

        // Conversion of the form object is shared with OrderPageMapper through the repository's
        // toOrder, so single and paged orders map alike.
        OrderFormBO formBO = response.getItem();
        return orderRepository.toOrder(formBO);
    }

}
