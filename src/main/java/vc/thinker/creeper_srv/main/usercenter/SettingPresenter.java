/*
 * Runs sign-out for the settings screen. logout starts loading and subscribes to
 * UserRepository.signOut on the io scheduler. The result comes back on the main thread to
 * LogoutSubscriber, and errors go to getErrorAction.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class SettingPresenter extends LoadingPresenter<SettingView> {

    private UserRepository repository;

    public SettingPresenter(UserRepository repository) {
        this.repository = repository;
    }


    public void logout() {
        startLoading();
        addSubscription(repository.signOut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LogoutSubscriber(this), getErrorAction()));
    }
}
