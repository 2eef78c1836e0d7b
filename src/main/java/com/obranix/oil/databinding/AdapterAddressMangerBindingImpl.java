/*
 * Wraps the address-manger item layout's root view in a ViewDataBinding adding no fields,
 * variables or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterAddressMangerBindingImpl extends ViewDataBinding {
  public AdapterAddressMangerBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
