/*
 * Builds an OperationResult directly from the password change response, copying its success flag
 * and error description instead of calling toResult.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;
import vc.thinker.weme.client.model.SimpleResponse;

class PasswordResultMapper implements Func1<SimpleResponse, OperationResult> {

    final UserRemoteRepository repository;

    PasswordResultMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OperationResult call(SimpleResponse response) {
        // A null response still yields a non-null result whose fields keep their defaults.
        OperationResult r = new OperationResult();
        if (response != null) {
            r.setSuccess(response.getSuccess());
            r.setMessage(response.getErrorDescription());
        }
        return r;
    }
}
