/*
 * Turns a cancel-order OperationResult into a view callback. On success it calls onCancelled,
 * which makes the fragment refresh the list. On failure it wraps the result message in an
 * Exception for showError.
 */
package vc.thinker.creeper_srv.main.business.taskorderlist;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class CancelOrderSubscriber implements rx.functions.Action1 {
    final TaskOrderListPresenter presenter;

    CancelOrderSubscriber(TaskOrderListPresenter presenter) {
        this.presenter = presenter;
    }

    public void onCancelResult(OperationResult result) {
        if (result.isSuccess()) {
            presenter.getView().onCancelled();
        } else {
            presenter.getView().showError(new Exception(result.getMessage()));
        }
    }

    @Override
    public void call(Object result) {
        // Action1 is used raw, so the emitted value is cast to OperationResult.
        onCancelResult((OperationResult) result);
    }
}
