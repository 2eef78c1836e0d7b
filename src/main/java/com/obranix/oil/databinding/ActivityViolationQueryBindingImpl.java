/*
 * Wraps the violation-query layout's root view in a ViewDataBinding adding no fields, variables or
 * logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ActivityViolationQueryBindingImpl extends ViewDataBinding {
  public ActivityViolationQueryBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
