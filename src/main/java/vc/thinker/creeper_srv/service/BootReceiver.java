/*
 * Starts the message service with the saved access token when the device finishes booting or a
 * package-restarted broadcast arrives, and exposes the same start call to other code.
 */
package vc.thinker.creeper_srv.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import vc.thinker.creeper_srv.AppPrefs;

public class BootReceiver extends BroadcastReceiver {


    /**
     * Does nothing for a null or empty token; otherwise the start intent is limited to this app's
     * package and carries the token as the "token" extra.
     */
    public static void startMessageService(Context context, String token) {
        if (!TextUtils.isEmpty(token)) {
            Intent intent = new Intent("action.creeper.message.service");
            intent.setPackage(context.getPackageName());
            intent.putExtra("token", token);
            context.startService(intent);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String token = AppPrefs.getAccessToken(context);
        // Without a saved token neither action starts the service.
        if (!TextUtils.isEmpty(token)) {
            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
                startMessageService(context, token);

            } else if (Intent.ACTION_PACKAGE_RESTARTED.equals(action)) {
                startMessageService(context, token);
            }
        }
    }
}
