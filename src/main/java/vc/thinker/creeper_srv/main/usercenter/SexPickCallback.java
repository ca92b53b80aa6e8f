package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.base.widget.ListDialogListener;

/**
 * The field named fragment holds the SexClickListener, hence fragment.fragment. The picked name is
 * ignored.
 */
class SexPickCallback implements ListDialogListener{     final SexClickListener fragment;
     SexPickCallback(SexClickListener listener) {
this.fragment = listener;
}
    @Override
    public void onItemSelected(int sex, String name) {
        ((EditInfoPresenter)this.fragment.fragment.presenter).updateSex(sex);
    }
}
