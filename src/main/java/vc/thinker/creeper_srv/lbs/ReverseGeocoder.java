/*
 * Turns a latitude and longitude into place text using one Baidu GeoCoder per instance. Results
 * arrive asynchronously in onGetReverseGeoCodeResult and go to whichever listener was set most
 * recently. Forward geocoding results are ignored.
 */
package vc.thinker.creeper_srv.lbs;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

public class ReverseGeocoder  implements OnGetGeoCoderResultListener{
    private ReverseGeocodeListener listener;
    private GeoCoder geoCoder;

    public ReverseGeocoder(){
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(this);
    }

    public void reverseGeocode(double lat, double lng, ReverseGeocodeListener listener){
        // The listener is stored per instance, not per request, so a second call made before the
        // first answer arrives sends both results to the new listener.
        setListener(listener);
        LatLng latLng = new LatLng(lat, lng);
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
    }

    public void setListener(ReverseGeocodeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        if(listener != null){
            // The POI stays an empty string when the result has no nearby POIs.
            String poi = "";
            List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
            if(poiList != null && poiList.size() > 0){
                poi = poiList.get(0).name;
            }

            ReverseGeoCodeResult.AddressComponent addressDetail = reverseGeoCodeResult.getAddressDetail();
            LatLng pt = reverseGeoCodeResult.getLocation();
            // Results lacking a location or address detail are dropped without notifying the
            // listener; the district is passed as the city argument.
            if(pt != null && addressDetail != null){
                listener.onReverseGeocoded(pt.longitude, pt.latitude, poi, addressDetail.district, reverseGeoCodeResult.getAddress());
            }
        }
    }
}
