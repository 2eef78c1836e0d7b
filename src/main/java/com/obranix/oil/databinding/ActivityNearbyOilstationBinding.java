/*
 * Holds a layout's back TextView and map view as final fields for the screen to use directly.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;

public abstract class ActivityNearbyOilstationBinding extends ViewDataBinding {
  public final TextView back;
  public final MapView mMapView;

  /**
   * Subclasses look the two views up and pass them in; the base stores them without checking.
   */
  protected ActivityNearbyOilstationBinding(DataBindingComponent c, View root, TextView back, MapView mMapView) {
    super(c, root);
    this.back = back;
    this.mMapView = mMapView;
  }
}
