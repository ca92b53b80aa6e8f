/*
 * Handles the server reply to a nickname change. On success it tells the view the change worked;
 * otherwise it shows the server message as an error. Loading ends in both cases.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class NicknameUpdateCallback implements Action1 {
    final NicknameUpdatePresenter presenter;

    NicknameUpdateCallback(NicknameUpdatePresenter presenter) {
        this.presenter = presenter;
    }
     public void onNicknameUpdated(OperationResult result) {
        if(result.isSuccess()) {
            this.presenter.getView().onSuccess();
        } else {
            this.presenter.getView().showError(new Exception(result.getMessage()));
        }

        this.presenter.endLoading();
    }
    
    @Override
    public void call(Object o) {
        this.onNicknameUpdated((OperationResult)o);
    }
}
