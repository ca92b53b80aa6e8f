/*
 * Launch screen that routes on stored state: welcome on first launch, login when there is no
 * token, and otherwise a profile fetch on an IO thread, after which UserLoadAction or
 * LaunchErrorAction picks the next screen on the main thread.
 */
package vc.thinker.creeper_srv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;

public class MainActivity extends AppCompatActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Unlike the other two paths, this branch does not finish MainActivity.
		if (AppPrefs.consumeWelcomeFlag(this)) {
			// 首次启动进入欢迎页
			Navigator.openWelcome(this);
		} else {
			// 为空进入登录界面
			final String accessToken = AppPrefs.getAccessToken(this);
			// isEmpty covers both null, when no token was saved, and an empty string.
			if (TextUtils.isEmpty(accessToken)) {
				Navigator.openLogin(this, false);
				finish();
			} else {
				// 读取用户数据并登陆
				RepositoryFactory.createUserRepository(this).getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UserLoadAction(this, accessToken), new LaunchErrorAction(this));
			}
		}
	}
}
