/*
 * Single activity hosting the user-center screens. The static start methods put an int 'type'
 * extra, plus a version string for type 7 or a nickname for type 8. onCreate maps that type to the
 * fragment it shows. The fragment is added only on first creation; after a restore the fragment
 * manager brings back the one already added.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.main.base.BaseTaskActivity;
import vc.thinker.creeper_srv.main.notice.NoticeFragment;
import vc.thinker.creeper_srv.loading.RxLoadingFragment;

/**
 * 个人中心 activity
 */

public class UserActivity extends BaseTaskActivity{
    /**
     * Callers pass a raw type number; onCreate's switch decides what each value opens.
     */
    public static void startWithType(Activity activity, int type) {
        Intent intent = new Intent(activity, UserActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    public static void startWithNickname(Activity activity, String nickname) {
        Intent intent = new Intent(activity, UserActivity.class);
        intent.putExtra("type", 8);
        intent.putExtra("nickname", nickname);
        activity.startActivity(intent);
    }

    public static void startWithVersion(Activity activity, String version) {
        Intent intent = new Intent(activity, UserActivity.class);
        intent.putExtra("type", 7);
        intent.putExtra("version", version);
        activity.startActivity(intent);
    }

    @Override
    protected android.support.v4.app.Fragment createContentFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);

        RxLoadingFragment fragment = null;
        // A missing type defaults to 1, which falls to the default case and opens
        // UserProfileFragment; values with no case, such as 5 or 6, do the same.
        int type = getIntent().getIntExtra("type", 1);
        switch (type) {
            case 2:
                fragment = new ResetPasswordFragment();
                break;
            case 3:
                fragment = new UpdateMobileFragment();
                break;
            case 4:
                fragment = new EditInfoFragment();
                break;
            case 7:
                fragment = new SettingFragment();
                ((SettingFragment)fragment).setVersion(getIntent().getStringExtra("version"));
                break;
            case 8:
                fragment = new RenameNicknameFragment();
                ((RenameNicknameFragment)fragment).setNickname(getIntent().getStringExtra("nickname"));
                break;
            case 9:
                fragment = new NoticeFragment();
                break;
            default:
                fragment = new UserProfileFragment();
                break;
        }
        // On a restore a fragment is still built above but not added, so the restored instance is
        // kept instead of being doubled.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_container, fragment).commit();
        }
    }
}
