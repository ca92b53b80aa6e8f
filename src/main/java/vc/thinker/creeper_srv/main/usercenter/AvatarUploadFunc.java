/*
 * Middle step of the avatar upload chain: it turns the uploaded image's URL string into the user
 * repository's avatar-update request, which flatMap then subscribes to.
 */
package vc.thinker.creeper_srv.main.usercenter;

import rx.Observable;
import rx.functions.Func1;

import vc.thinker.creeper_srv.model.entity.OperationResult;

class AvatarUploadFunc implements Func1 {
    final EditInfoPresenter presenter;

    AvatarUploadFunc(EditInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<OperationResult> updateAvatar(String url) {
        return this.presenter.model.updateAvatar(url);
    }

    @Override
    public Object call(Object o) {
        return this.updateAvatar((String)o);
    }
}
