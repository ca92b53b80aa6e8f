/*
 * Converts a single withdrawal response into an OperationResult for an RxJava map step. It copies
 * the server's error description and marks success only when the response reports it.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SingleResponseOfUserMoneyCashBO;

class CashResultMapper implements Func1<SingleResponseOfUserMoneyCashBO, OperationResult> {

    final WealthRemoteRepository owner;

    CashResultMapper(WealthRemoteRepository owner) {
        this.owner = owner;
    }

    @Override
    public OperationResult call(SingleResponseOfUserMoneyCashBO result) {
        return toCashResult(result);
    }

    public OperationResult toCashResult(SingleResponseOfUserMoneyCashBO result) {
        OperationResult operationResult = new OperationResult();
        // The result starts as failed, so any non-success response stays false; the error
        // description is copied even on success.
        operationResult.setSuccess(false);
        operationResult.setMessage(result.getErrorDescription());
        if (result.getSuccess()) {
            operationResult.setSuccess(true);
        }
        return operationResult;
    }
}
