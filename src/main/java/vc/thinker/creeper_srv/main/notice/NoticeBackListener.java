/*
 * Finishes the notice detail screen when the action bar's back control is pressed.
 */
package vc.thinker.creeper_srv.main.notice;

import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class NoticeBackListener implements ActionBarBackListener {

    final NoticeDetailActivity activity;

    NoticeBackListener(NoticeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }
}
