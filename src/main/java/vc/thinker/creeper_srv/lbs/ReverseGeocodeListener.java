/*
 * Receives a reverse-geocoding result: the point, the first POI name, an area name and the
 * address.
 */
package vc.thinker.creeper_srv.lbs;

public interface ReverseGeocodeListener {

    void onReverseGeocoded(double longitude,double latitude, String poi, String city, String address);
}
