/*
 * Handles the server reply to a sex change. It carries the value that was sent so the view can
 * show it once the reply reports success; on failure the server message is shown as an error.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class SexUpdateCallback implements Action1 {
    final EditInfoPresenter presenter;
    final int sex;

    SexUpdateCallback(EditInfoPresenter presenter, int sex) {
        this.presenter = presenter;
        this.sex = sex;
    }
     public void onSexUpdated(OperationResult result) {
        if(result.isSuccess()) {
            this.presenter.endLoading();
            this.presenter.getView().showSex(this.sex);
        } else {
            this.presenter.getView().showError(new Exception(result.getMessage()));
        }

    }
    
    @Override
    public void call(Object o) {
        this.onSexUpdated((OperationResult)o);
    }
}
