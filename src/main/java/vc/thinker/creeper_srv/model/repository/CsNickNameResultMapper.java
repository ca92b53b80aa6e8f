/*
 * Adapts the nickname-update SimpleResponse for an Rx map step. call forwards to toResult, which
 * passes the response to the owner CustomerServiceRepository and returns its OperationResult
 * unchanged.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

/**
 * Converts the nickname-update SimpleResponse through the repository's inherited toResult, shared
 * by all update calls.
 */
class CsNickNameResultMapper implements Func1<SimpleResponse, OperationResult> {

    /**
     * The repository whose toResult does the conversion; set once in the constructor.
     */
    final CustomerServiceRepository owner;

    CsNickNameResultMapper(CustomerServiceRepository owner) {
        this.owner = owner;
    }

    @Override
    public OperationResult call(SimpleResponse result) {
        return toResult(result);
    }

    public OperationResult toResult(SimpleResponse result) {
        return this.owner.toResult(result);
    }
}
