/*
 * Activity whose content is a MapView built in code. When both "x" and "y" extras are given, the
 * map is centred there and a draggable pin is dropped at that point. The map is zoomed to level 18
 * in every case. The pin icon is created once per activity instance and recycled in onDestroy.
 */
package vc.thinker.creeper_srv.lbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import vc.thinker.creeper_srv.R;

public class MapActivity extends Activity
{
    private static final String TAG = MapActivity.class.getSimpleName();

    private MapView mapView;
    private BaiduMap baiduMap;
    private BitmapDescriptor pinIcon;


    public MapActivity()
    {
        pinIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_pin);
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        Intent intent = this.getIntent();
        LatLng latLng = null;
        if (intent.hasExtra("x") && intent.hasExtra("y"))
        {
            Bundle extras = intent.getExtras();
            double x = extras.getDouble("x");
            double y = extras.getDouble("y");
            // As in GetLocationActivity, x becomes the latitude and y the longitude.
            latLng = new LatLng(x, y);

            // Putting the target in BaiduMapOptions centres the map when it is created, rather
            // than through a later status update.
            MapStatus mapStatus = new MapStatus.Builder().target(latLng).build();
            BaiduMapOptions options = new BaiduMapOptions().mapStatus(mapStatus);
            mapView = new MapView(this, options);
        } else
        {
            // Without both extras, the map opens at the SDK's default centre.
            mapView = new MapView(this, new BaiduMapOptions());
        }

        setContentView(mapView);
        baiduMap = this.mapView.getMap();

        // The zoom is animated whether or not a position was given.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(18);
        baiduMap.animateMapStatus(u);

        if (latLng != null)
        {

            // zIndex 9 draws this pin above overlays with a lower z-index. The cast holds because
            // the object is a MarkerOptions, and the drop animation makes the pin fall into place
            // when it is added.
            OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(this.pinIcon).zIndex(9).draggable(true);
            ((MarkerOptions) overlayOptions).animateType(MarkerOptions.MarkerAnimateType.drop);

            baiduMap.addOverlay(overlayOptions);
        }


    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();
        // The shared icon is recycled after the map view has been destroyed.
        this.pinIcon.recycle();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        this.mapView.onPause();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        this.mapView.onResume();
    }


}
