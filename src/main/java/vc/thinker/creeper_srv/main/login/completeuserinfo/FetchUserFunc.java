package vc.thinker.creeper_srv.main.login.completeuserinfo;

import rx.Observable;
import rx.functions.Func1;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.entity.OperationResult;

/**
 * Turns the update result into the refreshed user. A failed result yields an error, so the
 * subscriber's error path shows it.
 */
class FetchUserFunc implements Func1<OperationResult,Observable<User>> {
    final CompleteUserInfoPresenter presenter;

    FetchUserFunc(CompleteUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<User> call(OperationResult operationResult) {
        if(operationResult.isSuccess()) {
            return presenter.userRepository.getUserInfo();
        }else {
            return Observable.error(new Exception("获取用户信息失败"));
        }
    }
}
