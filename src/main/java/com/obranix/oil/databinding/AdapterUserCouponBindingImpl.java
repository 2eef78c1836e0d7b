/*
 * Wraps the user-coupon item layout's root view in a ViewDataBinding adding no fields, variables
 * or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class AdapterUserCouponBindingImpl extends ViewDataBinding {
  public AdapterUserCouponBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
