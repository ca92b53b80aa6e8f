/*
 * Second step after an avatar upload. A successful update result is replaced by a fresh fetch of
 * the user through the presenter held by UploadAvatarFunc. A failed result becomes an error with a
 * message, which skips SaveUserWithAvatarAction and reaches the error action.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import rx.Observable;
import rx.functions.Func1;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.OperationResult;

class FetchUserAfterSaveFunc implements Func1<OperationResult,Observable<User>> {
    final UploadAvatarFunc uploadAvatarFunc;

    FetchUserAfterSaveFunc(UploadAvatarFunc uploadAvatarFunc) {
        this.uploadAvatarFunc = uploadAvatarFunc;
    }

    @Override
    public Observable<User> call(OperationResult operationResult) {
        if(operationResult.isSuccess()) {
            return uploadAvatarFunc.presenter.userRepository.getUserInfo();
        }else {
            return Observable.error(new Exception("获取用户信息失败"));
        }
    }
}
