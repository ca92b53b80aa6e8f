/*
 * Wraps a LocationHelper created in onCreate, with this service as its listener. startLocating and
 * stopLocating only forward to it, and onDestroy stops locating. onLocation receives longitude
 * first but stores and posts latitude first.
 */
package vc.thinker.creeper_srv.lbs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Bound service. Each fix is posted to EventBus as LocationInfo, cached as the latest location,
 * and passed to coordinateListener if one is set. Nothing is located until startLocating is called.
 */
public class LocationService extends Service implements LocationListener
{
    private LocationHelper locationClient;
    /**
     * Two elements, [0] latitude and [1] longitude, allocated in onCreate and overwritten by each
     * fix.
     */
    private float[] location;
    private String address;

    public void stopLocating()
    {
        // locationClient is null only before onCreate has run.
        if (this.locationClient != null)
            locationClient.stopLocating();
    }

    @Override
    public void onLocation(double longitude, double latitude, String addressSnippet, String addrStr)
    {
        // LocationInfo takes latitude before longitude, the reverse of onLocation's parameters;
        // addrStr is not used.
        EventBus.getDefault().post(new LocationInfo(latitude, longitude, addressSnippet));

        this.address = addressSnippet;
        this.location[0] = (float) latitude;
        this.location[1] = (float) longitude;

        if (this.coordinateListener != null)
            this.coordinateListener.onCoordinate((float) longitude, (float) latitude);
    }

    private CoordinateListener coordinateListener;

    public void startLocating(int interval)
    {
        if (this.locationClient != null)
            locationClient.startLocatingWithInterval(this, interval);
    }

    private IBinder binder = new LocationBinder(this);

    @Override
    public IBinder onBind(Intent intent)
    {
        return binder;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        this.location = new float[2];
        this.locationClient = new LocationHelper();
        this.locationClient.setListener(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.stopLocating();
    }
}
