/*
 * Wraps a Baidu LocationClient that requests low-power positions in the bd09ll coordinate system
 * and forwards usable fixes, with city and street address, to one LocationListener. Starting
 * always stops any earlier client first, so at most one client is held at a time.
 */
package vc.thinker.creeper_srv.lbs;

import android.content.Context;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper implements BDLocationListener {

    private LocationClient client = null;
    private LocationListener listener;

    private LocationClientOption createOption(int interval){
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式为低功耗
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // startLocating passes 0 here; the interval is handed to the SDK unchanged.
        option.setScanSpan(interval);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//设置需要地址信息
        return option;
    }

    public void stopLocating(){
        if(client != null){
            client.stop();
            client = null;
        }
    }

    public void startLocating(Context context) {
        startLocatingWithInterval(context, 0);
    }

    public void startLocatingWithInterval(Context context, int interval) {
        // Stopping first discards any running client, so a restart never leaves two clients
        // delivering to this listener.
        stopLocating();
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(this );
        client.setLocOption(createOption(interval));
        client.start();
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        int code = bdLocation.getLocType();
        // Only GPS and network fixes are forwarded; a fix without an address object is dropped
        // too, as is every fix while no listener is set.
        if(code == BDLocation.TypeGpsLocation || code == BDLocation.TypeNetWorkLocation){
            if(listener != null){
                Address address = bdLocation.getAddress();
                if(address != null){
                    listener.onLocation(bdLocation.getLongitude(), bdLocation.getLatitude(), address.city, address.address);
                }
            }
        }
    }
}
