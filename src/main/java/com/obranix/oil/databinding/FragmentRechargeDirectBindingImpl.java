/*
 * Wraps the direct-recharge fragment layout's root view in a ViewDataBinding adding no fields,
 * variables or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentRechargeDirectBindingImpl extends ViewDataBinding {
  public FragmentRechargeDirectBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
