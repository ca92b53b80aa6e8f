/*
 * Receives the uploaded avatar's URL and continues the save. It updates the profile with that URL
 * plus the name and gender captured when the save started, then fetches the user through
 * FetchUserAfterSaveFunc.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import rx.Observable;
import rx.functions.Func1;

import vc.thinker.creeper_srv.model.db.dao.User;

class UploadAvatarFunc implements Func1<String,Observable<User>> {
    final CompleteUserInfoPresenter presenter;
    final String name;
    final int gender;

    UploadAvatarFunc(CompleteUserInfoPresenter presenter, String name, int gender) {
        this.presenter = presenter;
        this.name = name;
        this.gender = gender;
    }

    @Override
    public Observable<User> call(String avatarUrl) {

        return presenter.userRepository.updateUserInfo(name, gender, avatarUrl)
                .flatMap(new FetchUserAfterSaveFunc(this));
    }
}
