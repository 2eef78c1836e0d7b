/*
 * Wraps the shopping order-info item layout's root view in a ViewDataBinding with no fields or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterShoppingOrderinfoBindingImpl extends ViewDataBinding {
  public AdapterShoppingOrderinfoBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
