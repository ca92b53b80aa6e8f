/*
 * Submits an old and new password through the repository's changePassword on the io scheduler,
 * delivers on the main thread, and hands the reply to ResetPasswordCallback.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class ResetPasswordPresenter extends LoadingPresenter<ResetPasswordView> {
    private UserRepository model;

    public ResetPasswordPresenter(UserRepository model) {
        this.model = model;
    }

    public void resetPassword(String oldPassword, String newPassword) {
        // Loading started here is ended by ResetPasswordCallback when a reply arrives.
        this.startLoading();
        this.addSubscription(this.model.changePassword(oldPassword, newPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordCallback(this), this.getErrorAction()));
    }

    /**
     * These overrides only call the parent.
     */
    @Override
    public void attachView(ResetPasswordView view) {
        super.attachView(view);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }
}
