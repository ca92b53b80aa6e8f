/*
 * View side of the profile page, given each user that loads.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.loading.LoadingView;

public interface UserProfileView extends LoadingView {
    void showUserInfo(User user);
}
