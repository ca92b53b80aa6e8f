/*
 * Screen for editing the signed-in user's avatar, nickname and sex. It first draws from the user
 * cached in AppPrefs. On each resume it asks EditInfoPresenter for fresh info, which returns
 * through showUserInfo, is written back to the cache and is bound again. The avatar row picks an
 * image that the presenter uploads, and the nickname row opens the rename page. The sex row opens
 * a picker; the presenter sends the choice and then shows it through showSex.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.ImagePickerFragment;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.ImageLoader;

public class EditInfoFragment extends ImagePickerFragment implements EditInfoView {
    /**
     * Last user shown; NicknameClickListener reads it to pass the current nickname to the rename
     * page.
     */
    User user;

    private void bindUserInfo(User user) {
        if (user != null) {
            TextView nicknameView = (TextView)this.findView(R.id.nickname);
            TextView sexView = (TextView)this.findView(R.id.tv_sex);
            ImageView avatarView = (ImageView)this.findView(R.id.user_head);
            TextView phoneView = (TextView)this.findView(R.id.phone);
            // Sex is a nullable number: 0 shows 男 and any other value shows 女, while null leaves
            // the text as it was.
            if (user.getSex() != null) {
                sexView.setText(user.getSex() == 0?"男":"女");
            }

            if (!TextUtils.isEmpty(user.getNickname())) {
                // The nickname is parsed as HTML, so markup in it is rendered rather than shown as
                // plain characters.
                nicknameView.setText(Html.fromHtml(user.getNickname()));
            }

            if (!TextUtils.isEmpty(user.getAvatar())) {
                int avatarSize = this.getResources().getDimensionPixelSize(R.dimen.chatting_avatar_size);
                ImageLoader.display(this.getContext(), user.getAvatar(), avatarView, avatarSize);
            }
            // The mobile number is set without the empty check the other fields get.
            phoneView.setText(user.getMobile());
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.edit_info_fragment_layout;
    }

    @Override
    protected void onImageSelected(Bitmap bitmap, Uri uri) {
        ((EditInfoPresenter)this.presenter).uploadAvatar(this.getActivity(), bitmap);
    }

    @Override
    public void showUserInfo(User user) {
        // Fresh server data replaces the cache, so the next onViewCreated starts from it.
        AppPrefs.saveUser(this.getActivity(), user);
        this.user = user;
        this.bindUserInfo(user);
    }

    @Override
    public void showSex(int sex) {
        ((TextView)this.findView(R.id.tv_sex)).setText(sex == 0?"男":"女");
    }

    @Override
    public MvpPresenter createPresenter() {
        return this.createEditInfoPresenter();
    }

    public EditInfoPresenter createEditInfoPresenter() {
        return new EditInfoPresenter(RepositoryFactory.createUserRepository(this.getActivity()), RepositoryFactory.createImageRepository(this.getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((EditInfoPresenter)this.presenter).loadUserInfo();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.user = AppPrefs.loadUser(this.getActivity());
        // Without a cached user the rows get no click listeners, and showUserInfo does not add
        // them later.
        if (this.user != null) {
            this.bindUserInfo(this.user);
            this.findView(R.id.user_head_container).setOnClickListener(new AvatarClickListener(this));
            this.findView(R.id.nickname_container).setOnClickListener(new NicknameClickListener(this));
            this.findView(R.id.sex_container).setOnClickListener(new SexClickListener(this));
        }

    }
}
