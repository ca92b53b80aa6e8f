/*
 * Receives the loaded user, calls UserManager.deleteAll, then passes the user to the presenter's
 * showUserInfo and ends loading. The edit and profile presenters both use it through
 * UserInfoPresenter.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.db.manager.UserManager;

class UserInfoCallback implements Action1 {
    final UserInfoPresenter presenter;

    UserInfoCallback(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }
     public void onUserLoaded(User user) {
        UserManager.deleteAll();
        this.presenter.showUserInfo(user);
        this.presenter.endLoading();
    }

    @Override
    public void call(Object o) {
        this.onUserLoaded((User)o);
    }
}
