/*
 * Action-bar back handler that finishes the area selection activity without setting a result, so
 * the caller receives RESULT_CANCELED with no data.
 */
package vc.thinker.creeper_srv.main.business.address.newaddress;

import vc.thinker.creeper_srv.base.widget.ActionBarBackListener;

class AreaBackListener implements ActionBarBackListener {
    final AreaSelectionActivity activity;

    AreaBackListener(AreaSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.finish();
    }
}
