package vc.thinker.creeper_srv.main.login.completeuserinfo;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;

/**
 * Final step of saving with an existing avatar URL; a rejected update reaches the error action.
 */
class SaveUserAction implements Action1<User>{
    final CompleteUserInfoPresenter presenter;

    SaveUserAction(CompleteUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(User success) {
        presenter.endLoading();
        presenter.getView().onSaveSuccess(success);
    }
}
