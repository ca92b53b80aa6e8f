/*
 * Shared base for presenters that load the current user. loadUserInfo fetches the user on the io
 * scheduler and delivers on the main thread. UserInfoCallback then hands the user to the
 * subclass's showUserInfo.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;
import vc.thinker.creeper_srv.loading.LoadingView;

public abstract class UserInfoPresenter<V extends LoadingView> extends LoadingPresenter<V> {
    protected UserRepository model;

    public UserInfoPresenter(UserRepository model) {
        this.model = model;
    }

    public void loadUserInfo() {
        startLoading();
        addSubscription(model.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserInfoCallback(this), getErrorAction()));
    }

    /**
     * Both subclasses forward to their view and skip the call when no view is attached.
     */
    protected abstract void showUserInfo(User user);
}
