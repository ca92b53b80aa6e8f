/*
 * Drives loading and saving for CompleteUserInfoView. Each public method starts the loading state,
 * runs its repository calls on the io scheduler, delivers results on the Android main thread, and
 * registers the subscription with the base presenter. Success callbacks end loading and call the
 * view, while a failure at any step goes to the base error action.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.content.Context;
import android.graphics.Bitmap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vc.thinker.creeper_srv.model.repository2.ImageUploadRepository;
import vc.thinker.creeper_srv.model.repository2.UserRepository;
import vc.thinker.creeper_srv.loading.LoadingPresenter;

public class CompleteUserInfoPresenter extends LoadingPresenter<CompleteUserInfoView> {
    /**
     * Read directly by UploadAvatarFunc, FetchUserFunc and FetchUserAfterSaveFunc, so it stays
     * package-visible.
     */
    UserRepository userRepository;
    private ImageUploadRepository avatarRepository;

    public CompleteUserInfoPresenter(ImageUploadRepository imageRepository, UserRepository userRepository) {
        this.userRepository = userRepository;
        this.avatarRepository = imageRepository;
    }

    public void loadUserInfo() {
        startLoading();

        addSubscription(
                userRepository.getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadUserAction(this),getErrorAction())
        );
    }

    /**
     * Chains three requests: upload the bitmap, update the profile with the returned URL, then
     * fetch the user again. The first failure skips the remaining steps.
     */
    public void saveUserInfoWithAvatar(Context context, final String name, final int gender, Bitmap avatar) {

        startLoading();

        // Upload the avatar first, then save the user info with the returned image address
        addSubscription(
                avatarRepository.uploadImage(context, avatar)
                        .subscribeOn(Schedulers.io())
                        .flatMap(new UploadAvatarFunc(this,name,gender))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SaveUserWithAvatarAction(this),getErrorAction())
        );

    }

    /**
     * Same chain without the upload: it updates with the URL already on the server, and
     * FetchUserFunc turns a failed update into an error.
     */
    public void saveUserInfoWithAvatarUrl(final String name, final int gender, String avatarPath) {

        startLoading();
        addSubscription(
                userRepository.updateUserInfo(name, gender, avatarPath)
                .subscribeOn(Schedulers.io())
                .flatMap(new FetchUserFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveUserAction(this),getErrorAction())
        );
    }

    @Override
    public void attachView(CompleteUserInfoView view) {
        super.attachView(view);
    }

    @Override
    public void setRetainInstance(boolean retainInstance) {
        super.setRetainInstance(retainInstance);
    }
}
