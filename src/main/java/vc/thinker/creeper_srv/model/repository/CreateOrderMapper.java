/*
 * Rx mapping step that converts the server's reply to an order creation into an OperationResult.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SingleResponseOfOrderFormBO;

class CreateOrderMapper implements Func1<SingleResponseOfOrderFormBO, OperationResult> {


    final OrderRepository orderRepository;

    CreateOrderMapper(final OrderRepository orderRepository) {
        this.orderRepository = orderRepository;
    }

    @Override
    public OperationResult call(SingleResponseOfOrderFormBO singleResponseOfOrderFormBO) {
        return mapCreateResult(singleResponseOfOrderFormBO);
    }

    public OperationResult mapCreateResult(SingleResponseOfOrderFormBO response) {
        // The message is always copied from the error description, while success starts false and
        // becomes true only when the response reports success; for example, a successful reply
        // yields success true along with whatever description the server sent.
        OperationResult result = new OperationResult();
        result.setSuccess(false);
        result.setMessage(response.getErrorDescription());

        if (response.getSuccess()) {
            result.setSuccess(true);
        }
        return result;
    }

}
