/*
 * Holds one stateless point conversion that takes and returns Amap LatLng values.
 */
package com.obranix.oil.utils;

import com.amap.api.maps.model.LatLng;

public class TransBaiduGaodePoint {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /** Converts a Gaode (GCJ-02) point to a Baidu (BD-09) one. */
    public static LatLng gaode_to_baidu(LatLng point) {
        double x = point.longitude, y = point.latitude;
        // Works in polar form: the radius and angle of (longitude, latitude) are each nudged by a
        // small sine or cosine term before converting back.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        // LatLng takes latitude first, so the sine part plus 0.006 becomes the new latitude and
        // the cosine part plus 0.0065 the new longitude.
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
