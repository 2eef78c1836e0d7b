/*
 * Wraps the order-detail layout's root view in a ViewDataBinding that adds no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityOrderDetailBindingImpl extends ViewDataBinding {
  public ActivityOrderDetailBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
