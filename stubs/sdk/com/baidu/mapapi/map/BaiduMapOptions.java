// Stand-in for the Baidu map SDK's options of a map made in code: the status it opens with.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus status = new MapStatus.Builder().build();

    public BaiduMapOptions mapStatus(MapStatus status) {
        this.status = status;
        return this;
    }
}
