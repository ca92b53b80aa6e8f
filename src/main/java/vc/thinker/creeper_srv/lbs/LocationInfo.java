/*
 * Plain holder for a coordinate and address text; the constructor takes latitude before longitude.
 */
package vc.thinker.creeper_srv.lbs;

public class LocationInfo {

    public double longitude;
    public double latitude;
    public String address;

    public LocationInfo(double latitude, double longitude, String address){
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
