/*
 * Handles the cancel result on the main thread: success hides the action row holding the cancel
 * and pay buttons, and failure shows the result message as an error.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import rx.functions.Action1;
import vc.thinker.creeper_srv.model.entity.OperationResult;

class CancelResultSubscriber implements Action1<OperationResult> {

    final OrderDetailPresenter presenter;

    CancelResultSubscriber(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OperationResult operationResult) {
        if (operationResult.isSuccess()) {
            presenter.getView().hideActionLayout();
        } else {
            // The result message becomes the text of the exception passed to showError.
            presenter.getView().showError(new Exception(operationResult.getMessage()));
        }
    }
}
