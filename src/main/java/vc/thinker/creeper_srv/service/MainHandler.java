/*
 * Runs work on the main thread: each call builds a new Handler on the main Looper and posts the
 * runnable to it, and if no main Looper is returned the runnable is silently dropped.
 */
package vc.thinker.creeper_srv.service;

import android.os.Handler;
import android.os.Looper;

public class MainHandler {

    public static Handler getMainHandler() {
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            return new Handler(looper);
        }
        return null;
    }

    public static void post(Runnable runnable) {
        Handler handler = getMainHandler();
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public static void postDelayed(Runnable runnable, long time) {
        Handler handler = getMainHandler();
        if (handler != null) {
            handler.postDelayed(runnable, time);
        }
    }
}
