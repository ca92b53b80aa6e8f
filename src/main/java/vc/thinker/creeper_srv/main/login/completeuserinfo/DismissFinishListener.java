/*
 * However the guide dialog closes, opens the guide screen with 0 and finishes the completion
 * activity so it leaves the back stack.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.content.DialogInterface;

import vc.thinker.creeper_srv.Navigator;

class DismissFinishListener implements DialogInterface.OnDismissListener{
    final CompleteOkActivity activity;

    DismissFinishListener(CompleteOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Navigator.openGuide(activity,0);
        activity.finish();
    }
}
