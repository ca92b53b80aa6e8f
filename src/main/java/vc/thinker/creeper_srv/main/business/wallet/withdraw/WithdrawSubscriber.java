/*
 * Ends the loading state and forwards a withdrawal result's success flag and message to the
 * presenter's view.
 */
package vc.thinker.creeper_srv.main.business.wallet.withdraw;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class WithdrawSubscriber implements Action1 {

    final WithdrawPresenter presenter;
    
    WithdrawSubscriber(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    
    public void onWithdrawResult(OperationResult result) {
        presenter.endLoading();
        presenter.getView().onSubmitResult(result.isSuccess(), result.getMessage());
    }

    @Override
    public void call(Object o) {
        // The cast assumes the applyCash observable emits OperationResult values.
        onWithdrawResult((OperationResult) o);
    }

}
