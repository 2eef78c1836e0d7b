/*
 * Wraps the oil-receive layout's root view in a ViewDataBinding that adds no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityOilReceiveBindingImpl extends ViewDataBinding {
  public ActivityOilReceiveBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
