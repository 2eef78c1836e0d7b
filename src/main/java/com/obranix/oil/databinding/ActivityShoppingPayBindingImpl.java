/*
 * Wraps the shopping-pay layout's root view in a ViewDataBinding that adds no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityShoppingPayBindingImpl extends ViewDataBinding {
  public ActivityShoppingPayBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
