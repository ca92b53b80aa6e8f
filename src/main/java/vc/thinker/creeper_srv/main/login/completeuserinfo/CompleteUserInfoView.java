/*
 * Callbacks the presenter uses: the loaded user for prefilling, and the refreshed user after a
 * save.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface CompleteUserInfoView extends LoadingView{
    void showUserInfo(User user);

    void onSaveSuccess(User user);
}
