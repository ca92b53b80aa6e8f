/*
 * Image-load callback that places the loaded bitmap on the map as the marker keyed "user" at the
 * stored coordinates. A failed load adds no marker.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.graphics.Bitmap;

import vc.thinker.creeper_srv.util.ImageLoadCallback;
import vc.thinker.creeper_srv.lbs.CusMapView;

class UserMarkerCallback implements ImageLoadCallback {
    final BaseChattingFragment fragment;
    final CusMapView mapView;
    final float longitude;
    final float latitude;

    UserMarkerCallback(BaseChattingFragment fragment, CusMapView mapView, float longitude, float latitude) {
        this.fragment = fragment;
        this.mapView = mapView;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public void onSuccess(Bitmap resource) {
        // Longitude is passed before latitude, matching the constructor order.
        mapView.addAvatarMarker("user", longitude, latitude, resource);
    }

    @Override
    public void onFailure() {
    }

}
