/*
 * Handles the result of OrderListPresenter.cancelOrder. Success calls the view's onCancelSuccess,
 * which reloads the list. Failure passes showError an Exception that carries the result's message.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class CancelCallback implements Action1 {
    final OrderListPresenter presenter;

    CancelCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCancelResult(OperationResult result) {
        if(result.isSuccess()){
            presenter.getView().onCancelSuccess();
        }else{
            presenter.getView().showError(new Exception(result.getMessage()));
        }
    }

    @Override
    public void call(Object o) {
        onCancelResult((OperationResult) o);
    }
}
