/*
 * Turns a pay-request OperationResult into a view callback. On success it calls onPayRequested,
 * which the fragment shows as a toast. On failure it wraps the result message in an Exception for
 * showError.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class PayRequestSubscriber implements rx.functions.Action1 {
    final TaskOrderListPresenter presenter;

    PayRequestSubscriber(TaskOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onPayResult(OperationResult result) {
        if (result.isSuccess()) {
            presenter.getView().onPayRequested();
        } else {
            presenter.getView().showError(new Exception(result.getMessage()));
        }
    }

    @Override
    public void call(Object result) {
        // Action1 is used raw, so the emitted value is cast to OperationResult.
        onPayResult((OperationResult) result);
    }
}
