/*
 * Last step of the avatar upload chain: it reloads user info if the server reported success, then
 * ends the loading state.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class AvatarUploadCallback implements Action1 {
    final EditInfoPresenter presenter;

    AvatarUploadCallback(EditInfoPresenter presenter) {
        this.presenter = presenter;
    }
     public void onAvatarUploaded(OperationResult result) {
        if(result.isSuccess()) {
            this.presenter.loadUserInfo();
        }

        // Runs on both outcomes, so loading ends even when the result is not a success.
        this.presenter.endLoading();
    }

    @Override
    public void call(Object o) {
        this.onAvatarUploaded((OperationResult)o);
    }
}
