// Stand-in for the Baidu map SDK's map view: a plain FrameLayout whose BaiduMap records status and markers.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        map = new BaiduMap(this, options.status);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this, new BaiduMapOptions().status);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing renders, so there is nothing to pause, resume or release. */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
