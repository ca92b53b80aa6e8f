/*
 * Handles the result of OrderingPresenter.createOrder on the main thread: it ends the loading
 * state, then passes the result's success flag and message to the view's onSubmitResult, which
 * closes the screen on success.
 */
package vc.thinker.creeper_srv.main.business.ordering;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class OrderCreatedCallback implements Action1 {
    final OrderingPresenter presenter;

    OrderCreatedCallback(OrderingPresenter presenter) {
        this.presenter = presenter;
    }

    public void onOrderCreated(OperationResult result) {
        presenter.endLoading();
        presenter.getView().onSubmitResult(result.isSuccess(), result.getMessage());
    }

    @Override
    public void call(Object o) {
        onOrderCreated((OperationResult) o);
    }
}
