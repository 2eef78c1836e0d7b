/*
 * Finds the back and map views by id under root and hands them to the abstract base binding.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.obranix.oil.R;

public class ActivityNearbyOilstationBindingImpl extends ActivityNearbyOilstationBinding {
  public ActivityNearbyOilstationBindingImpl(DataBindingComponent c, View root) {
    // findViewById returns null when an id is not under root, leaving that field null.
    super(c, root, root.findViewById(R.id.back), root.findViewById(R.id.mMapView));
  }
}
