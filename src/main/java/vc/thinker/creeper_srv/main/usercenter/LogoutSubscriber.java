/*
 * Handles the value emitted by the sign-out Observable: it ends the loading state first, then
 * sends the view to login on success or shows an error otherwise.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class LogoutSubscriber implements Action1 {

    final SettingPresenter presenter;

    LogoutSubscriber( SettingPresenter presenter )
    {
        this.presenter = presenter;
    }

    public void onLogoutResult(OperationResult result)
    {
        presenter.endLoading();
        if( result.isSuccess() ) {
            presenter.getView().navigateToLogin();
        }
        else
        {
            presenter.getView().showError(new Exception("退出登录失败"));
        }
    }

    @Override
    public void call(Object o) {
        // Action1 is used raw, so this cast requires the stream to emit OperationResult; any other
        // type throws ClassCastException.
        onLogoutResult((OperationResult) o);
    }
}
