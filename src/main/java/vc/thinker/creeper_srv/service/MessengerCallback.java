/*
 * Callback that receives the service Messenger once a binding is available.
 */
package vc.thinker.creeper_srv.service;

import android.os.Messenger;

interface MessengerCallback {
    void onMessengerReady(Messenger service);
}
