// Stands in for the AMap 3D map controller, without rendering.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

/** Markers are child views of the MapView; my location is LocationManager's last known fix. */
public class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMyLocationChangeListener myLocationListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** The plain map has no camera to move. */
    public void moveCamera(CameraUpdate update) {
    }

    /** The plain map draws no location mark. */
    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    /**
     * Reports at most one fix, the last known one, and only to a listener set before this call;
     * the AMap SDK keeps locating and calls the listener on each update.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (!enabled || myLocationListener == null) return;
        LocationManager manager = (LocationManager) mapView.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (fix != null) myLocationListener.onMyLocationChange(fix);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mapView, options,
                m -> markerClickListener != null && markerClickListener.onMarkerClick(m),
                m -> {
                    if (infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(m);
                });
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every added marker, not only those on screen as AMap does, and returns the live list
     * itself.
     */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
