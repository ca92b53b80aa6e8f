/*
 * Presenter for the edit page, adding sex updates and avatar upload to the user-info loading it
 * inherits. Each request starts loading, runs on the io scheduler, delivers on the main thread and
 * is registered with addSubscription.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.content.Context;
import android.graphics.Bitmap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.ImageUploadRepository;
import vc.thinker.creeper_srv.model.repository2.UserRepository;

public class EditInfoPresenter extends UserInfoPresenter<EditInfoView> {
    private ImageUploadRepository imageModel;

    public EditInfoPresenter(UserRepository model, ImageUploadRepository imageModel) {
        super(model);
        this.imageModel = imageModel;
    }


    /**
     * The chosen sex travels with SexUpdateCallback so the view can show it once the server
     * accepts it.
     */
    public void updateSex(int sex) {
        this.startLoading();
        this.addSubscription(this.model.updateSex(sex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SexUpdateCallback(this, sex), this.getErrorAction()));
    }

    public void uploadAvatar(Context context, Bitmap bitmap) {
        this.startLoading();
        // The upload emits a URL, AvatarUploadFunc turns it into the avatar update, and
        // AvatarUploadCallback reloads user info on success.
        this.addSubscription(this.imageModel.uploadImage(context, bitmap)
                .subscribeOn(Schedulers.io())
                .flatMap(new AvatarUploadFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AvatarUploadCallback(this), this.getErrorAction()));
    }

    @Override
    protected void showUserInfo(User user) {
        EditInfoView view = this.getView();
        if (view != null) {
            view.showUserInfo(user);
        }

    }
}
