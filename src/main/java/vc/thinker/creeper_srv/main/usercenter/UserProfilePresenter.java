/*
 * Presenter for the profile page. It adds to the inherited user loading a showUserInfo that
 * forwards to the attached view and skips the call when none is attached.
 */
package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.model.db.dao.User;
import vc.thinker.creeper_srv.model.repository2.ImageUploadRepository;
import vc.thinker.creeper_srv.model.repository2.UserRepository;

public class UserProfilePresenter extends UserInfoPresenter<UserProfileView> {
    private ImageUploadRepository imageModel;

    public UserProfilePresenter(UserRepository model, ImageUploadRepository imageModel) {
        super(model);
        this.imageModel = imageModel;
    }

    /**
     * These overrides only call the parent.
     */
    @Override
    public void attachView(UserProfileView view) {
        super.attachView(view);
    }

    @Override
    protected void showUserInfo(User user) {
        UserProfileView view = this.getView();
        if (view != null) {
            view.showUserInfo(user);
        }

    }

    @Override
    public void setRetainInstance(boolean retain) {
        super.setRetainInstance(retain);
    }
}
