/*
 * Receives a located point as longitude, latitude, city name and address text.
 */
package vc.thinker.creeper_srv.lbs;

public interface LocationListener {

    void onLocation(double longitude, double latitude, String city, String address);
}
