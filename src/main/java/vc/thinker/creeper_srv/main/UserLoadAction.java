/*
 * Success callback of UserCachePresenter's fetch: it saves the user, caches it under the requested
 * key and tells the view.
 */
package vc.thinker.creeper_srv.main;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.UserManager;

/**
 * Raw Action1: call casts, so an item that is not a User throws ClassCastException.
 */
class UserLoadAction implements Action1 {
    final UserCachePresenter presenter;
    /**
     * The requested id, used as the map key and passed to showUser.
     */
    final Long key;
    UserLoadAction(UserCachePresenter presenter, Long key){
        this.presenter = presenter;
       this.key = key;
    }

    public void onUserLoaded(User value){
        // Null results are dropped. The user is saved and cached before the view is told.
        if(value != null){
            UserManager.saveUser(value);
            presenter.cache.put(key, value);
            if(presenter.view != null){
                presenter.view.showUser(key, value);
            }
        }
    }

    @Override
    public void call(Object o) {
        // RxJava calls this once for each item that getUserProfile emits.
        onUserLoaded((User)o);
    }
}
