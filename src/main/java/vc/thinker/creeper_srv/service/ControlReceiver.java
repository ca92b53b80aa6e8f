/*
 * Maps two broadcast actions onto the service's foreground state: the close action turns
 * foreground off and the start action turns it on, and any other action is ignored.
 */
package vc.thinker.creeper_srv.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ControlReceiver extends BroadcastReceiver {
    final MessageService service;

    ControlReceiver(MessageService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "action_close_creeper":
                service.updateForeground(false);
                break;
            case "action_start_creeper":
                service.updateForeground(true);
                break;
        }
    }
}
