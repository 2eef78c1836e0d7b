/*
 * Wraps the new home-pay item layout's root view in a ViewDataBinding adding no fields, variables
 * or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterHomePayNewBindingImpl extends ViewDataBinding {
  public AdapterHomePayNewBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
