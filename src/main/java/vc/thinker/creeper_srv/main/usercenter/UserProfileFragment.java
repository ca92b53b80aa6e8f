/*
 * Profile home screen showing the user's avatar, nickname, mobile and location, with rows leading
 * to other screens. It binds first from the user cached in AppPrefs, then reloads through
 * UserProfilePresenter on every resume and binds again in showUserInfo. Location comes from the
 * app-wide address if one is set; otherwise a new location lookup runs and LocationCallback writes
 * its result. The version name it builds is passed to the settings screen.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.WemeSrvApplication;
import vc.thinker.creeper_srv.base.ImagePickerFragment;
import vc.thinker.creeper_srv.lbs.LocationHelper;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.ImageLoader;

public class UserProfileFragment extends ImagePickerFragment implements UserProfileView {
    /**
     * Read from the cache in onCreate and replaced by each loaded user; the retained instance
     * keeps it across configuration changes.
     */
    private User user;

    final String getVersionName() {
        PackageManager packageManager = this.getActivity().getPackageManager();

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(this.getActivity().getPackageName(), 0);
            // Prefixes 'v' to the package versionName, so versionName 1.2 gives v1.2; if the
            // package lookup fails, an empty string is returned.
            String version = "v";
            String versionName = packageInfo.versionName;
            StringBuilder builder = new StringBuilder();
            version = builder.append(version).append(versionName).toString();
            return version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center_account_user_profile;
    }

    @Override
    public void showUserInfo(User user) {
        this.user = user;
        this.bindUserInfo(user);
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
    }

    private void bindUserInfo(User user) {
        if (user != null) {
            if (!TextUtils.isEmpty(user.getAvatar())) {
                ImageView avatarView = (ImageView)this.findView(R.id.user_head);
                int avatarSize = this.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
                ImageLoader.display(this.getContext(), user.getAvatar(), avatarView, avatarSize);
            }

            // An empty nickname or mobile leaves the previous text in place rather than clearing
            // it.
            if (!TextUtils.isEmpty(user.getNickname())) {
                ((TextView)this.findView(R.id.tv_nickname)).setText(Html.fromHtml(user.getNickname()));
            }

            if (!TextUtils.isEmpty(user.getMobile())) {
                ((TextView)this.findView(R.id.tv_mobile)).setText(user.getMobile());
            }

            // A new location lookup starts each time binding finds no stored address, including on
            // every reload after resume.
            if (!TextUtils.isEmpty(WemeSrvApplication.address)) {
                ((TextView)this.findView(R.id.tv_location)).setText(WemeSrvApplication.address);
            } else {
                LocationHelper locationHelper = new LocationHelper();
                locationHelper.setListener(new LocationCallback(this));
                locationHelper.startLocating(this.getActivity());
            }
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        return this.createUserProfilePresenter();
    }

    public UserProfilePresenter createUserProfilePresenter() {
        return new UserProfilePresenter(RepositoryFactory.createUserRepository(this.getActivity()), RepositoryFactory.createImageRepository(this.getActivity()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this fragment object, and its user field, across configuration changes.
        this.setRetainInstance(true);
        // Read here, before any view exists, so onViewCreated can bind at once.
        this.user = AppPrefs.loadUser(this.getActivity());
    }

    @Override
    public void onResume() {
        // Reloads on every resume, so returning from the edit page shows its changes.
        super.onResume();
        ((UserProfilePresenter)this.presenter).loadUserInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a cached user the rows get no click listeners; a later load binds the fields but
        // does not add them.
        if (this.user != null) {
            this.bindUserInfo(this.user);
            ProfileClickListener clickListener = new ProfileClickListener(this);
            this.findView(R.id.edit_info).setOnClickListener(clickListener);
            this.findView(R.id.layout_order_management).setOnClickListener(clickListener);
            this.findView(R.id.layout_my_merchant).setOnClickListener(clickListener);
            this.findView(R.id.layout_wallet).setOnClickListener(clickListener);
            this.findView(R.id.layout_setting).setOnClickListener(clickListener);
            this.findView(R.id.layout_my_comments).setOnClickListener(clickListener);
            this.findView(R.id.layout_history_task).setOnClickListener(clickListener);
            this.findView(R.id.layout_join_in).setOnClickListener(clickListener);
        }

    }
}
