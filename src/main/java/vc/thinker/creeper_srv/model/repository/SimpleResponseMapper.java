/*
 * Rx mapping function that hands a simple server response to the repository's toResult, so its
 * success flag and error text become an OperationResult.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

class SimpleResponseMapper implements Func1<SimpleResponse, OperationResult> {

    final WorkStatusRepository service;

    SimpleResponseMapper(WorkStatusRepository object) {
        this.service = object;
    }

    @Override
    public OperationResult call(SimpleResponse simpleResponse) {
        return service.toResult(simpleResponse);
    }
}
