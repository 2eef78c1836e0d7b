/*
 * Wraps the order-list item layout's root view in a ViewDataBinding adding no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterOrderListBindingImpl extends ViewDataBinding {
  public AdapterOrderListBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
