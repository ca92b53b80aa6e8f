/*
 * Receives a location fix for the profile page and writes the country argument into the location
 * text. It does this only while the fragment is resumed, so a fix that arrives after pausing is
 * dropped.
 */
package vc.thinker.creeper_srv.main.usercenter;

import android.widget.TextView;

import vc.thinker.creeper_srv.R;
import vc.thinker.creeper_srv.lbs.LocationListener;

class LocationCallback implements LocationListener {
    final UserProfileFragment fragment;

    LocationCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onLocation(double latitude, double longitude, String country, String city) {
        if(this.fragment.isResumed()) {
            ((TextView)this.fragment.findView(R.id.tv_location)).setText(country);
        }

    }
}
