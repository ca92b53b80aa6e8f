// Stand-in for the Baidu location SDK's client: reports the fix set by the system property "baidu.location" (lat,lng,city,address), on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    /** The fix reported when "baidu.location" is not set. */
    private static final String DEFAULT_FIX = "39.915,116.404,北京市,北京市东城区东长安街";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    /** Reads the setting afresh for each fix; with a scan span it comes again until stop. */
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (option.scanSpan > 0) {
                handler.postDelayed(this, option.scanSpan);
            }
            // The fix comes from this system property, never from the device, unlike the real
            // client.
            String[] fix = System.getProperty("baidu.location", DEFAULT_FIX).split(",", 4);
            BDLocation location = new BDLocation(Double.parseDouble(fix[0].trim()), Double.parseDouble(fix[1].trim()),
                    option.needAddress ? new Address(fix[2], fix[3]) : null);
            for (BDLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    };

    /**
     * The Context is ignored here; the real client needs it to reach the platform's location
     * services.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(report);
    }

    public void stop() {
        handler.removeCallbacks(report);
    }
}
