/*
 * Error callback for the location upload started in WemeSrvApplication: it only logs the failure
 * under the WemeSrvApplication tag, so a failed upload is never shown to the user.
 */
package vc.thinker.creeper_srv;

import android.util.Log;

import rx.functions.Action1;

class GeoErrorAction implements Action1<Throwable> {

    final WemeSrvApplication application;

    GeoErrorAction(WemeSrvApplication application) {
        this.application = application;
    }

    public void onError(Throwable throwable) {
        if (throwable != null) {
            // String.valueOf turns a null message into the text null.
            Log.e("WemeSrvApplication", String.valueOf(throwable.getMessage()));
        } else {
            Log.e("WemeSrvApplication", "throwable is null");
        }
    }

    @Override
    public void call(Throwable throwable) {
        onError(throwable);
    }
}
