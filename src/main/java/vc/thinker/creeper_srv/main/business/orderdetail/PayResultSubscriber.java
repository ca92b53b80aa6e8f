/*
 * Handles the pay request result on the main thread: success shows the pay-sent toast, and failure
 * shows the result message as an error through the view.
 */
package vc.thinker.creeper_srv.main.business.orderdetail;

import rx.functions.Action1;
import vc.thinker.creeper_srv.model.entity.OperationResult;

class PayResultSubscriber implements Action1<OperationResult> {

    final OrderDetailPresenter presenter;

    PayResultSubscriber(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OperationResult operationResult) {
        if (operationResult.isSuccess()) {
            presenter.getView().showPaySuccess();
        } else {
            presenter.getView().showError(new Exception(operationResult.getMessage()));
        }
    }
}
