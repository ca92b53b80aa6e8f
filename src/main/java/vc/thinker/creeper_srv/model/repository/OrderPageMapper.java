/*
 * Rx mapping step that turns one page of order forms into a pair: the local Order entities and a
 * flag telling whether more pages follow.
 */
package vc.thinker.creeper_srv.model.repository;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.Order;
import vc.thinker.weme.client.model.OrderFormBO;
import vc.thinker.weme.client.model.PageResponseOfOrderFormBO;

class OrderPageMapper implements Func1<PageResponseOfOrderFormBO, Pair<List<Order>, Boolean>> {

    final OrderRepository orderRepository;

    OrderPageMapper(final OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public Pair<List<Order>, Boolean> call(PageResponseOfOrderFormBO pageResponseOfOrderFormBO) {
        return mapPage(pageResponseOfOrderFormBO);
    }

    public Pair<List<Order>, Boolean> mapPage(PageResponseOfOrderFormBO page) {

        List<Order> orders = new ArrayList<>();

        // An unsuccessful page yields an empty list rather than an error, but the more-pages flag
        // is still taken from the response.
        if (page.getSuccess()) {
            for (OrderFormBO formBO : page.getContent()) {
                Order order = orderRepository.toOrder(formBO);

                orders.add(order);
            }
        }

        // The flag is the negation of last: for example, three orders on a page with last false
        // give (3 orders, true).
        return new Pair<>(orders, !page.getLast());
    }

}
