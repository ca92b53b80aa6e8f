package vc.thinker.creeper_srv.main.usercenter;

import vc.thinker.creeper_srv.base.widget.ListDialogListener;

/**
 * Sends the picked index as the new sex through the edit page's presenter. The picked name is
 * ignored.
 */
class SexPickCallback implements ListDialogListener {
    final SexClickListener listener;

    SexPickCallback(SexClickListener listener) {
        this.listener = listener;
    }
    @Override
    public void onItemSelected(int sex, String name) {
        ((EditInfoPresenter)this.listener.fragment.presenter).updateSex(sex);
    }
}
