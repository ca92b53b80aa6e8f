/*
 * Callback contract that receives a single longitude and latitude pair as floats.
 */
package vc.thinker.creeper_srv.lbs;

public interface CoordinateListener {

    void onCoordinate(float lng, float lat);
}
