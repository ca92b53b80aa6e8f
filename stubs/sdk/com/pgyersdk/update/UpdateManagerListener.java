// Stand-in for the Pgyer update service's listener: told whether a newer build exists.
package com.pgyersdk.update;

import android.app.Activity;

public abstract class UpdateManagerListener {
    public abstract void onNoUpdateAvailable();

    public abstract void onUpdateAvailable(String result);

    /** The stand-in never offers an update, so there is nothing to download. */
    public static void startDownloadTask(Activity activity, String downloadUrl) {
    }
}
