package vc.thinker.creeper_srv.main.login.completeuserinfo;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;

/**
 * Final step of saving with a newly uploaded avatar; handled like SaveUserAction.
 */
class SaveUserWithAvatarAction implements Action1<User>{
    final CompleteUserInfoPresenter presenter;

    SaveUserWithAvatarAction(CompleteUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(User success) {
        presenter.endLoading();
        presenter.getView().onSaveSuccess(success);
    }
}
