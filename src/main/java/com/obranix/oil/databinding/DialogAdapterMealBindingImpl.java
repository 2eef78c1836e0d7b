/*
 * Wraps the meal dialog item layout's root view in a ViewDataBinding adding no fields, variables
 * or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DialogAdapterMealBindingImpl extends ViewDataBinding {
  public DialogAdapterMealBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
