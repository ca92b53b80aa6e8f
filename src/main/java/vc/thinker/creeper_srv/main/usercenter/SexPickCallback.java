package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.base.widget.ImageSourceListener;

/**
 * Sends the picked index as the new sex through the edit page's presenter. The picked name is
 * ignored.
 */
class SexPickCallback implements ImageSourceListener {
    final SexClickListener listener;

    SexPickCallback(SexClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onGenderSelected(int sex, String name) {
        ((EditInfoPresenter)this.listener.fragment.presenter).updateSex(sex);
    }
}
