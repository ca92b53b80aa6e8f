/*
 * Handles the server reply to a password change. On success the view's onResetSuccess runs;
 * otherwise the reply message is shown as an error. Loading ends in both cases.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class ResetPasswordCallback implements Action1 {
    final ResetPasswordPresenter presenter;

    ResetPasswordCallback(ResetPasswordPresenter presenter) {
        this.presenter = presenter;
    }
     public void onResetResult(OperationResult result) {
        if(result.isSuccess()) {
            this.presenter.getView().onResetSuccess();
        } else {
            this.presenter.getView().showError(new Exception(result.getMessage()));
        }

        this.presenter.endLoading();
    }
    
    @Override
    public void call(Object o) {
        this.onResetResult((OperationResult)o);
    }
}
