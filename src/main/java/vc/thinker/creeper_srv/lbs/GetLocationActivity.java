/*
 * Activity that shows a Baidu map from its layout. When both "x" and "y" extras are present, it
 * puts a pin at that position and centres the map there; the map is zoomed to level 15 in every
 * case. The OK button gets a SnapshotClickListener bound to this activity.
 */
package vc.thinker.creeper_srv.lbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import vc.thinker.creeper_srv.R;

public class GetLocationActivity extends Activity
{
    private static final String TAG = GetLocationActivity.class.getSimpleName();

    private MapView mapView;

    BaiduMap baiduMap;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.get_location_activity);

        Button okBtn = (Button) this.findViewById(R.id.btn_ok);
        okBtn.setOnClickListener(new SnapshotClickListener(this));

        this.mapView = (MapView) this.findViewById(R.id.v_map);
        baiduMap = this.mapView.getMap();

        Intent intent = this.getIntent();
        LatLng latLng = null;
        if (intent.hasExtra("x") && intent.hasExtra("y"))
        {
            Bundle extras = intent.getExtras();
            // Bundle.getDouble returns 0.0 if the extra holds another type.
            double x = extras.getDouble("x");
            double y = extras.getDouble("y");
            // x is used as the latitude and y as the longitude, since LatLng takes latitude first.
            latLng = new LatLng(x, y);


            OverlayOptions overlayOptions =
                    new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin));
            baiduMap.addOverlay(overlayOptions);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        }

        // The zoom runs whether or not a position was passed; without one, the map keeps its
        // default centre.
        MapStatusUpdate u = MapStatusUpdateFactory.zoomTo(15);
        baiduMap.animateMapStatus(u);
        if (latLng != null)
        {
            OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin));
            baiduMap.addOverlay(overlayOptions);
        }


    }


    /**
     * MapView needs the activity's lifecycle passed on to it, and these three overrides do that.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.mapView.onDestroy();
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
