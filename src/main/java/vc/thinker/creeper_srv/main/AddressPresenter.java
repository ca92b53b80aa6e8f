/*
 * Resolves a Point to an address for an AddressView. Cached addresses are returned at once;
 * otherwise an asynchronous reverse geocode is started, and its answer arrives through
 * AddressGeocodeCallback, which fills the cache. Callers get null until the cache holds the key.
 */
package vc.thinker.creeper_srv.main;

import java.util.HashMap;
import java.util.Map;

import vc.thinker.creeper_srv.lbs.ReverseGeocoder;
import vc.thinker.weme.client.model.Point;

public class AddressPresenter<V extends AddressView>{

    Map<String, String> cache;
    V view;
    private ReverseGeocoder geocoder;
    private Map<String, Integer> counts;

    public AddressPresenter(){
        geocoder = new ReverseGeocoder();
        cache = new HashMap<>();
        counts = new HashMap<>();
    }


    public String resolveAddress(Point location){
        String result = null;
        // A null point, or a point with either coordinate exactly zero, yields null with no
        // lookup.
        if(location == null || Double.compare(location.getX().doubleValue(), 0) == 0 || Double.compare(location.getY().doubleValue(), 0) == 0){
            return result;
        }

        // The key joins X and Y text with a comma, for example 1.5 and 2.25 give "1.5,2.25".
        String key = "" + location.getX() + "," + location.getY();
        if(cache.containsKey(key)) return cache.get(key);
        Integer count = 0;
        if(counts.containsKey(key)){
            count = counts.get(key);
        }
        // give up after two geocoding attempts for the same location
        if(count != null && count > 1) return result;

        counts.put(key, count + 1);
        // X is passed as longitude and Y as latitude; the attempt is counted before the request is
        // sent.
        geocoder.reverseGeocode(location.getY().doubleValue(), location.getX().doubleValue(), new AddressGeocodeCallback(this, key));
        return result;
    }

    public void detach(){}

    public void attach(V view) {
        this.view = view;
    }
}
