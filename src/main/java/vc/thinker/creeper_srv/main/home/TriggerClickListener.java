package vc.thinker.creeper_srv.main.home;

import android.view.View;

/**
 * Reads state from the tapped trigger, not the fragment's status field. Online goes offline;
 * anything else calls goOnline.
 */
class TriggerClickListener implements View.OnClickListener {
    final BaseHomeFragment fragment;

    TriggerClickListener(BaseHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        if (((TriggerView) view).isOnline()) {
            this.fragment.presenter.goOffline();
        } else {
            this.fragment.presenter.goOnline();
        }
    }
}
