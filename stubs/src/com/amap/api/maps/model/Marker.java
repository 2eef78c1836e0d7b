// Stands in for AMap's Marker: a view showing its title, and on demand its info window.
package com.amap.api.maps.model;

import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;

public final class Marker {
    private final MarkerOptions options;
    private final ViewGroup mapView;
    private final TextView view;
    private final TextView infoWindow;

    /** Used by AMap.addMarker: the view joins the map; taps go to the map's listeners. */
    public Marker(ViewGroup mapView, MarkerOptions options, AMap.OnMarkerClickListener onClick,
                  AMap.OnInfoWindowClickListener onInfoWindowClick) {
        this.options = options;
        this.mapView = mapView;
        view = new TextView(mapView.getContext());
        // The position never places this view, unlike AMap.
        view.setText(options.title);
        view.setOnClickListener(v -> onClick.onMarkerClick(this));
        mapView.addView(view);
        infoWindow = new TextView(mapView.getContext());
        infoWindow.setText(options.title + "\n" + options.snippet);
        infoWindow.setOnClickListener(v -> onInfoWindowClick.onInfoWindowClick(this));
    }

    public LatLng getPosition() {
        return options.position;
    }

    public void showInfoWindow() {
        if (infoWindow.getParent() == null) mapView.addView(infoWindow, mapView.indexOfChild(view) + 1);
    }

    public void hideInfoWindow() {
        mapView.removeView(infoWindow);
    }
}
