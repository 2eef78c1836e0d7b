/*
 * Wraps the add-card layout's root view in a ViewDataBinding that adds no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityAddCardBindingImpl extends ViewDataBinding {
  public ActivityAddCardBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
