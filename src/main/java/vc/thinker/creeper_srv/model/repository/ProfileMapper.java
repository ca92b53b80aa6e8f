/*
 * Maps the current user's profile response to a User through UserRemoteRepository.toUser, which
 * gives null unless the response succeeded and carried a user.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.weme.client.model.SingleObjectValueResponseOfSimpleUser;

class ProfileMapper implements Func1<SingleObjectValueResponseOfSimpleUser, User> {

    final UserRemoteRepository repository;

    ProfileMapper(UserRemoteRepository repository) {
        this.repository = repository;
    }

    @Override
    public User call(SingleObjectValueResponseOfSimpleUser response) {
        return repository.toUser(response);
    }
}
