/*
 * Converts the phone change response into an OperationResult through the repository's shared
 * toResult conversion.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

class PhoneResultMapper implements Func1<SimpleResponse, OperationResult> {

    final UserRemoteRepository repository;

    PhoneResultMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OperationResult call(SimpleResponse response) {
        return repository.toResult(response);
    }
}
