package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.base.widget.ImageSourceListener;

/**
 * The field named fragment holds the SexClickListener, hence fragment.fragment. The picked name is
 * ignored.
 */
class SexPickCallback implements ImageSourceListener {
    final SexClickListener fragment;

    SexPickCallback(SexClickListener listener) {
        this.fragment = listener;
    }
    @Override
    public void onGenderSelected(int sex, String name) {
        ((EditInfoPresenter)this.fragment.fragment.presenter).updateSex(sex);
    }
}
