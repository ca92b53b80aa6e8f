/*
 * Click handler for the start view of the completion screen; it only asks the activity to show the
 * guide dialog.
 */
package vc.thinker.creeper_srv.main.login.completeuserinfo;

import android.view.View;

class OkClickListener implements View.OnClickListener{
    final CompleteOkActivity activity;

    OkClickListener(CompleteOkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showGuideDialog();
    }
}
