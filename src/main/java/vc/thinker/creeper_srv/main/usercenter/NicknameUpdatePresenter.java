/*
 * Sends a new nickname to the user repository on the io scheduler and routes the reply, on the
 * main thread, to NicknameUpdateCallback; errors go to the inherited error action.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class NicknameUpdatePresenter extends LoadingPresenter<NicknameUpdateView> {
    private UserRepository model;

    public NicknameUpdatePresenter(UserRepository model) {
        this.model = model;
    }

    public void updateNickname(String nickname) {
        // Loading starts here and is ended by the callback once a reply arrives.
        this.startLoading();
        this.addSubscription(this.model.updateNickName(nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NicknameUpdateCallback(this), this.getErrorAction()));
    }
}
