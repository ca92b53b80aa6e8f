// Stand-in for the Baidu search SDK's forward geocode result; the stand-in geocoder answers reverse requests only.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
