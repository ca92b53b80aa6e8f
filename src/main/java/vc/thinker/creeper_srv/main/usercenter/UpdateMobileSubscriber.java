/*
 * Receives the changePhone result. Success closes the page through finishPage, and failure shows
 * an error built from the result's message. Loading ends after either branch, whereas
 * LogoutSubscriber ends it before branching.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class UpdateMobileSubscriber implements Action1 {

    final UpdateMobilePresenter presenter;

    UpdateMobileSubscriber( UpdateMobilePresenter presenter )
    {
        this.presenter = presenter;
    }

    public void onUpdateResult( OperationResult result )
    {
        if( result.isSuccess() )
        {
            presenter.getView().finishPage();
        }
        else
        {
            presenter.getView().showError(new Exception(result.getMessage()));
        }
        presenter.endLoading();
    }

    @Override
    public void call(Object o) {
        onUpdateResult((OperationResult) o);
    }
}
