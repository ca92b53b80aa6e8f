// Stand-in for the Baidu map SDK's map status: the centre and zoom a map records.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    final LatLng target;
    final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static class Builder {
        private LatLng target;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        /** Zoom 12 is the level a map opens at. */
        public MapStatus build() {
            return new MapStatus(target, 12);
        }
    }
}
