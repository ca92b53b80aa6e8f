/*
 * Hands the loaded user, possibly null, to the view, which navigates on it, and ends loading only
 * after that call returns.
 */
package vc.thinker.creeper_srv.main.login;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;

class UserLoadedCallback implements Action1<User> {
    final LoginPresenter presenter;

    UserLoadedCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    public void onUserLoaded(User user) {
        presenter.getView().onUserLoaded(user);
        presenter.endLoading();
    }

    @Override
    public void call(User user) {
        onUserLoaded(user);
    }
}
