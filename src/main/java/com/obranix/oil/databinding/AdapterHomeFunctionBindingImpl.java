/*
 * Wraps the home-function item layout's root view in a ViewDataBinding adding no fields, variables
 * or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterHomeFunctionBindingImpl extends ViewDataBinding {
  public AdapterHomeFunctionBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
