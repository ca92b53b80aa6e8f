/*
 * Handles the result of OrderListPresenter.payOrder. Success calls the view's onPaySuccess.
 * Failure passes showError an Exception that carries the result's message. Unlike the ordering
 * callbacks, it does not touch any loading state.
 */
package vc.thinker.creeper_srv.main.business.orderlist;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class PayCallback implements Action1 {
    final OrderListPresenter presenter;

    PayCallback(OrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onPayResult(OperationResult result) {
        if(result.isSuccess()){
            presenter.getView().onPaySuccess();
        }else{
            presenter.getView().showError(new Exception(result.getMessage()));
        }
    }

    @Override
    public void call(Object o) {
        onPayResult((OperationResult) o);
    }
}
