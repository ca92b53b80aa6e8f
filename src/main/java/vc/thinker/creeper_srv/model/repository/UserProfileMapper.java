/*
 * Converts another user's profile response to a User through toUser, then stamps it with the
 * requested id, because toUser copies only nickname, avatar and username.
 */
package vc.thinker.creeper_srv.model.repository;

import rx.functions.Func1;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.weme.client.model.SingleObjectValueResponseOfSimpleUser;

class UserProfileMapper implements Func1<SingleObjectValueResponseOfSimpleUser, User> {

    final UserRemoteRepository repository;
    final Long userId;

    UserProfileMapper(UserRemoteRepository repository, Long userId) {
        this.repository = repository;
        this.userId = userId;
    }

    @Override
    public User call(SingleObjectValueResponseOfSimpleUser response) {
        User u = repository.toUser(response);
        // A null user from a failed or empty response is passed on unchanged, without an id.
        if (u != null) {
            u.setUserId(userId);
        }
        return u;
    }
}
