/*
 * Handles the reply to cancelling a task. Success calls the view's onRetry to reload and failure
 * shows the reply message as an error. The loading state started by cancelTask ends either way.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class DeleteTaskCallback implements Action1<OperationResult> {
    final HomePresenter presenter;

    DeleteTaskCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onDeleteResult(OperationResult result) {
        if (result.isSuccess()) {
            presenter.getView().onRetry();
        } else {
            presenter.getView().showError(new Exception(result.getMessage()));
        }
        presenter.endLoading();
    }

    @Override
    public void call(OperationResult operationResult) {
        onDeleteResult(operationResult);
    }
}
