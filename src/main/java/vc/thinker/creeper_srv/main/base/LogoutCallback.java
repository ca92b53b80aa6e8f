/*
 * Confirm handler for the "logged in elsewhere" dialog: confirming opens the login screen through
 * Navigator.openLoginCleared.
 */
package vc.thinker.creeper_srv.main.base;

import android.content.Context;

import vc.thinker.creeper_srv.Navigator;
import vc.thinker.creeper_srv.base.widget.OnConfirmListener;

class LogoutCallback implements OnConfirmListener {

    final BaseTaskActivity activity;
    LogoutCallback( BaseTaskActivity activity ) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        Navigator.openLoginCleared((Context) activity);
    }
}
