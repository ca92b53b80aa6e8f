/*
 * Converts the avatar update response into an OperationResult by passing it to the repository's
 * shared toResult conversion.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

class AvatarResultMapper implements Func1<SimpleResponse, OperationResult> {

    final UserRemoteRepository repository;

    AvatarResultMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OperationResult call(SimpleResponse response) {
        return repository.toResult(response);
    }
}
