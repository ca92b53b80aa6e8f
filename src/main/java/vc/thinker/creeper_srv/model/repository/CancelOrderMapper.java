/*
 * Rx mapping step that turns the server's SimpleResponse to an order cancel request into an
 * OperationResult.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

class CancelOrderMapper implements Func1<SimpleResponse, OperationResult> {

    final OrderRepository orderRepository;

    CancelOrderMapper(final OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public OperationResult call(SimpleResponse simpleResponse) {
        return mapResult(simpleResponse);
    }

    /**
     * Conversion is delegated to the owning repository's toResult helper, so cancel and pay
     * results are built the same way.
     */
    public OperationResult mapResult(SimpleResponse response) {
        return orderRepository.toResult(response);
    }

}
