// Stand-in for the Baidu search SDK's geocoder: answers a reverse request from its coordinates, on the main thread.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location);
        // The answer always comes, never as a failure and with no network request, unlike the real
        // geocoder, which asks a server.
        handler.post(() -> listener.onGetReverseGeoCodeResult(result));
    }
}
