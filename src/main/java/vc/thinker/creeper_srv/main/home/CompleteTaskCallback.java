/*
 * Handles the reply to completing a task. Success asks the view to refresh and failure shows the
 * reply message as an error. The loading state started by completeTask ends either way.
 */
package vc.thinker.creeper_srv.main.home;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class CompleteTaskCallback implements Action1<OperationResult> {
    final HomePresenter presenter;

    CompleteTaskCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onCompleteResult(OperationResult result) {
        if (result.isSuccess()) {
            presenter.getView().onRefresh();
        } else {
            presenter.getView().showError(new Exception(result.getMessage()));
        }
        presenter.endLoading();
    }

    @Override
    public void call(OperationResult operationResult) {
        onCompleteResult(operationResult);
    }
}
