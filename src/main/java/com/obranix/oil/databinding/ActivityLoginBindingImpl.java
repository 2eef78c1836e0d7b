/*
 * Wraps the login layout's root view in a ViewDataBinding that adds no fields, variables or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityLoginBindingImpl extends ViewDataBinding {
  public ActivityLoginBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
