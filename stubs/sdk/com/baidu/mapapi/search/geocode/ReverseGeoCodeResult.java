// Stand-in for the Baidu search SDK's reverse geocode result: with no place data behind it, each name states the coordinates.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReverseGeoCodeResult {
    public static class AddressComponent {
        public String district;
    }

    private final LatLng location;
    private final List<PoiInfo> poiList = new ArrayList<>();
    private final AddressComponent addressDetail = new AddressComponent();
    private final String address;

    /** The district names the point to 2 decimals (about 1 km), the POI to 4, the address to 6. */
    ReverseGeoCodeResult(LatLng location) {
        this.location = location;
        addressDetail.district = String.format(Locale.US, "%.2f,%.2f", location.latitude, location.longitude);
        PoiInfo poi = new PoiInfo();
        poi.name = String.format(Locale.US, "%.4f,%.4f", location.latitude, location.longitude);
        // The list always holds exactly one POI, while real results depend on the places near the
        // point.
        poiList.add(poi);
        address = String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude);
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }
}
