/*
 * Success callback for the startup profile fetch: it routes by how complete the User is and
 * finishes MainActivity on every path.
 */
package vc.thinker.creeper_srv;

import android.text.TextUtils;

import rx.functions.Action1;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.service.BootReceiver;

class UserLoadAction implements Action1<User> {

    final MainActivity activity;
    final String accessToken;

    UserLoadAction(MainActivity activity, String accessToken) {
        this.activity = activity;
        this.accessToken = accessToken;
    }

    public void onUserLoaded(User user) {
        // A null user or a user with no id counts as not logged in; sex, nickname and avatar must
        // all be set before the home screen opens.
        if (user == null || user.getId() == null) {
            // 用户不存在
            Navigator.openLogin(activity, false);
        } else if (user.getSex() == null || TextUtils.isEmpty(user.getNickname()) || TextUtils.isEmpty(user.getAvatar())) {
            // 用户信息不全
            Navigator.openCompleteUserInfo(activity);
        } else {
            // 跳转主页
            AppPrefs.saveUser(activity, user);
            // Only the complete-profile path caches the user and starts the message service with
            // the token that MainActivity read.
            BootReceiver.startMessageService(activity, accessToken);
            Navigator.openHome(activity);
        }

        activity.finish();
    }

    @Override
    public void call(User user) {
        onUserLoaded(user);
    }
}
