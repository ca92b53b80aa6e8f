package vc.thinker.creeper_srv.main.chatting;

import android.graphics.Bitmap;

import vc.thinker.creeper_srv.util.ImageLoadCallback;
import vc.thinker.creeper_srv.lbs.CusMapView;

/**
 * Places the loaded avatar as the "user" marker at the captured coordinates.
 */
class UserMarkerCallback implements ImageLoadCallback {
    final BaseChattingFragment fragment;
    final CusMapView mapView;
    final float latitude;
    final float longitude;

    UserMarkerCallback(BaseChattingFragment fragment, CusMapView mapView, float latitude, float longitude) {
        this.fragment = fragment;
        this.mapView = mapView;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onSuccess(Bitmap resouce) {
        mapView.addAvatarMarker("user", latitude, longitude, resouce);
    }

    /**
     * A failed image load leaves the map without a user marker.
     */
    @Override
    public void onFailure() {
    }

}
