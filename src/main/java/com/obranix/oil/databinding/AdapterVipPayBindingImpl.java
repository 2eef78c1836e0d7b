/*
 * Wraps the vip-pay item layout's root view in a ViewDataBinding that adds no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterVipPayBindingImpl extends ViewDataBinding {
  public AdapterVipPayBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
