/*
 * Maps the integer reply of the sign-out call to an OperationResult that succeeds only for 200;
 * for example, 200 gives true and 401 gives false.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.entity.OperationResult;

class SignOutResultMapper implements Func1<Integer, OperationResult> {

    final UserRemoteRepository repository;

    SignOutResultMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public OperationResult call(Integer response) {
        OperationResult or = new OperationResult();
        or.setSuccess(response == 200);
        return or;
    }
}
