/*
 * Receives the result of the update check started by RxLoadingFragment.checkForUpdate. With no
 * update it shows a toast; with one it passes the activity and result to the inherited
 * startDownloadTask. In both cases it calls hideLoading to match the showLoading made before the
 * check.
 */
package vc.thinker.creeper_srv.loading;

import android.app.Activity;

import com.pgyersdk.update.UpdateManagerListener;

class UpdateCheckListener extends UpdateManagerListener {
    final RxLoadingFragment fragment;
    final Activity activity;

    UpdateCheckListener(RxLoadingFragment fragment, Activity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }


    @Override
    public void onNoUpdateAvailable() {
        fragment.showToast("您已经是最新版本");
        fragment.hideLoading();
    }

    @Override
    public void onUpdateAvailable(String result) {
        startDownloadTask(
                activity,
                result);
        fragment.hideLoading();
    }
}
