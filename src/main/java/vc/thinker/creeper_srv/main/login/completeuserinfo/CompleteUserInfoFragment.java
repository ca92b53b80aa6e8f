/*
 * Collects a name, gender and avatar to complete the user's profile, prefilled from the server.
 * When its view is created, it wires one UserInfoClickListener to the avatar, gender and finish
 * views and asks CompleteUserInfoPresenter to load the user. The loaded user comes back through
 * showUserInfo, and a successful save comes back through onSaveSuccess. The four fields are shared
 * state: the image picker, GenderSelectListener and showUserInfo write them, and
 * UserInfoClickListener reads them to validate and to choose the save path.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import retrofit.HttpException;

import vc.thinker.creeper_srv.AppPrefs;
import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.ImagePickerFragment;
import vc.thinker.creeper_srv.base.widget.ListDialog;
import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.RepositoryFactory;
import vc.thinker.creeper_srv.ui.mvp.MvpPresenter;
import vc.thinker.creeper_srv.util.ImageLoader;
import vc.thinker.creeper_srv.util.ScreenUtils;

public class CompleteUserInfoFragment extends ImagePickerFragment implements CompleteUserInfoView{
    /**
     * -1 means no gender has been chosen yet; UserInfoClickListener refuses to save until this
     * becomes 0 or 1.
     */
    int gender = -1;
    /**
     * A newly picked image; when set, it takes precedence over avatarPath and is uploaded before
     * saving.
     */
    Bitmap avatar;
    String name;
    /**
     * The server's existing avatar URL, reused for saving when no new image was picked.
     */
    String avatarPath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_user_info;
    }

    @Override
    protected void onImageSelected(Bitmap bitmap, Uri imageUri) {
        super.onImageSelected(bitmap,imageUri);
        // A null bitmap clears any earlier pick, so saving falls back to avatarPath.
        this.avatar = bitmap;
        if(bitmap!=null){
            ((ImageView)findView(R.id.iv_avatar)).setImageBitmap(bitmap);
        }
    }

    /**
     * Shows the list dialog with two items; GenderSelectListener maps the chosen
     * index to the gender code.
     */
    void showGenderPicker(){
        ListDialog dialog = new ListDialog(getActivity());
        dialog.setTitleText("选择性别");
        List<String> data = new ArrayList<>();
        data.add("男");
        data.add("女");
        dialog.setListener(new GenderSelectListener(this));
        dialog.setItems(data);
        dialog.show();
    }

    @Override
    public void showError(Throwable e) {
        // Only an expired login (an HTTP failure as cause, as BaseListFragment reads it) clears the
        // saved access token; a transient failure keeps it.
        super.showError(e);
        if (e.getCause() instanceof HttpException) {
            AppPrefs.saveAccessToken(getActivity(),"");
        }
    }

    @Override
    public void showUserInfo(User user) {
        if(user!=null){
            if(!TextUtils.isEmpty(user.getName())){
                name = user.getName();
                TextView et_name = (TextView)findView(R.id.et_name);
                et_name.setText(user.getName());
            }
            if(user.getGender()!=null){
                // The server code is kept as it is; 0 shows the first label and any other value
                // shows the second.
                gender = user.getGender();
                ((TextView)findView(R.id.tv_sex)).setText(user.getGender() == 0? "男":"女");
            }
            if(!TextUtils.isEmpty(user.getAvatarUrl())){
                avatarPath = user.getAvatarUrl();
                // Loads the avatar resized to a 42 dp square, converted to pixels for this screen.
                int avatar_size = ScreenUtils.dpToPx(getActivity(), 42.0F);
                ImageLoader.displayResized(getActivity(), user.getAvatarUrl(), (ImageView) findView(R.id.iv_avatar), avatar_size,  avatar_size);
            }
        }
    }

    @Override
    public void onSaveSuccess(User user) {
        // A null user does nothing: no save and no navigation. A rejected update arrives as an
        // error instead.
        if(user!=null) {
            AppPrefs.saveUser(getActivity(), user);
            Navigator.openCompleteOk(getActivity());
            getActivity().finish();
        }
    }

    @Override
    public MvpPresenter createPresenter() {
        // Built from the image and user repositories.
        return createCompleteUserInfoPresenter();
    }

    public CompleteUserInfoPresenter createCompleteUserInfoPresenter() {
        return new CompleteUserInfoPresenter(RepositoryFactory.createImageRepository(getActivity()),RepositoryFactory.createUserRepository(getActivity()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and so its fields and picked bitmap, across configuration
        // changes.
        setRetainInstance(true);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // One listener serves all three views and tells them apart by id.
        UserInfoClickListener clickListener = new UserInfoClickListener(this);
        findView(R.id.layout_add_avatar).setOnClickListener(clickListener);
        findView(R.id.layout_sex).setOnClickListener(clickListener);
        findView(R.id.btn_finish).setOnClickListener(clickListener);

        ((CompleteUserInfoPresenter) presenter).loadUserInfo();
    }
}
