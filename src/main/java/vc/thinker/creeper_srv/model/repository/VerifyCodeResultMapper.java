/*
 * Reduces a verification code response to its success flag, so subscribers receive a Boolean with
 * no error description.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.weme.client.model.SimpleResponse;

class VerifyCodeResultMapper implements Func1<SimpleResponse, Boolean> {

    final UserRemoteRepository repository;

    VerifyCodeResultMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public Boolean call(SimpleResponse response) {
        return response.getSuccess();
    }
}
