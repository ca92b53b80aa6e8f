/*
 * Success end of loadUserInfo on the main thread: stops the loading state, then passes the user to
 * the view for prefilling.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;

class LoadUserAction implements Action1<User>{

    final CompleteUserInfoPresenter presenter;

    LoadUserAction(CompleteUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(User user) {
        presenter.endLoading();
        presenter.getView().showUserInfo(user);
    }
}
