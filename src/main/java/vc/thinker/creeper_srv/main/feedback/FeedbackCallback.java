/*
 * Success action for a feedback submission. It always ends the loading state first, and only when
 * the result reports success does it tell the view to show success.
 */
package vc.thinker.creeper_srv.main.feedback;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class FeedbackCallback implements Action1<OperationResult> {
    private FeedbackPresenter presenter;

    FeedbackCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(OperationResult operationResult) {
        presenter.endLoading();
        if (operationResult.isSuccess())
            presenter.getView().showSubmitSuccess();
    }
}
