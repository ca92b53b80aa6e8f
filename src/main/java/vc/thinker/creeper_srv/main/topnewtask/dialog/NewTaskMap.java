/*
 * Second page of the task dialog: a Baidu map view zoomed to level 15 with scroll gestures turned
 * off, showing a pin at the task's coordinates. As a page it can always go back to the previous
 * page and never forward.
 */
package vc.thinker.creeper_srv.main.topnewtask.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.base.widget.vpagescroll.ScrollablePage;
import vc.thinker.creeper_srv.model.db.dao.TaskRecord;

public class NewTaskMap extends RelativeLayout implements ScrollablePage {
    private TextureMapView mapView;
    private BaiduMap baiduMap;
    private UiSettings uiSettings;

    public NewTaskMap(Context context) {
        super(context);
        initMap(context);
    }

    public NewTaskMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMap(context);
    }

    private void initMap(Context context) {
        inflate(context, R.layout.layout_new_task_map, this);

        mapView = (TextureMapView) findViewById(R.id.map);

        // Zoom is applied once at creation, before any task is bound.
        baiduMap = mapView.getMap();
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(15);
        baiduMap.animateMapStatus(update);

        uiSettings = baiduMap.getUiSettings();
        // Only scroll gestures are switched off here.
        uiSettings.setScrollGesturesEnabled(false);
    }

    @Override
    public View getView() {
        return this;
    }

    public void bindTask(TaskRecord task) {
         // Clears markers from any earlier bind, so rebinding shows a single pin.
         baiduMap.clear();

        Double longitude = task.getLongitude();
        Double latitude = task.getLatitude();

        // Unlike NewTaskContent, zero or negative coordinates still place a pin; only a null
        // coordinate skips it and leaves the map empty.
        if (longitude != null && latitude != null) {
            LatLng latLng = new LatLng(longitude, latitude);

            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_pin));

            baiduMap.addOverlay(markerOptions);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);
            // Centres the map on the pin immediately, without animation.
            baiduMap.setMapStatus(mapStatusUpdate);
        }
    }

    @Override
    public void prepareNext() {

    }

    @Override
    public void preparePrevious() {

    }

    @Override
    public boolean canScrollPrevious() {
        return true;
    }

    @Override
    public boolean canScrollNext() {
        return false;
    }
}
