// Stand-in for the Pgyer update service: every check answers that there is no update, on the main thread.
package com.pgyersdk.update;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PgyUpdateManager {
    /** Without a listener the service only speaks when there is an update, so nothing happens. */
    public static void register(Activity activity) {
    }

    public static void register(Activity activity, UpdateManagerListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onNoUpdateAvailable);
    }
}
