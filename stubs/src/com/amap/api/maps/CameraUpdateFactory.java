// Stands in for AMap's CameraUpdateFactory.
package com.amap.api.maps;

public final class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        // The zoom is ignored here; AMap builds an update to that level.
        return new CameraUpdate();
    }
}
