/*
 * Resolves the six item views by id under root and passes them, in the base constructor's order,
 * to the base binding.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.obranix.oil.R;

public class AdapterOilPayBindingImpl extends AdapterOilPayBinding {
  public AdapterOilPayBindingImpl(DataBindingComponent c, View root) {
    // Any id not found under root yields null for that field.
    super(c, root, root.findViewById(R.id.payOut), root.findViewById(R.id.payZhekou),
        root.findViewById(R.id.payZhekouDel), root.findViewById(R.id.line),
        root.findViewById(R.id.payBg), root.findViewById(R.id.payTag));
  }
}
