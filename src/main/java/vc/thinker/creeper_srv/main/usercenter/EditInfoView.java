/*
 * Callbacks the edit presenter uses to show loaded user info and a newly saved sex.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface EditInfoView extends LoadingView {
    void showUserInfo(User user);

    void showSex(int sex);
}
