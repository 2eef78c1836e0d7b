/*
 * Wraps the shopping order-info layout's root view in a ViewDataBinding adding no fields,
 * variables or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityShoppingOrderinfoBindingImpl extends ViewDataBinding {
  public ActivityShoppingOrderinfoBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
