/*
 * Click handler that hides the map through showMap(false, null); clicks while the map is not
 * visible are ignored.
 */
package vc.thinker.creeper_srv.main.chatting;

import android.view.View;

import vc.thinker.creeper_srv.lbs.CusMapView;

class MapViewClickListener implements View.OnClickListener {
    final BaseChattingFragment fragment;
    final CusMapView mapView;

    MapViewClickListener(BaseChattingFragment fragment, CusMapView mapView) {
        this.fragment = fragment;
        this.mapView = mapView;
    }

    @Override
    public void onClick(View view) {
        if (mapView.getVisibility() == View.VISIBLE) {
            fragment.showMap(false, null);
        }
    }
}
