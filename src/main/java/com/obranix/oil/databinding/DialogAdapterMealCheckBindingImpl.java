/*
 * Wraps the meal-check dialog item layout's root view in a ViewDataBinding adding no fields,
 * variables or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DialogAdapterMealCheckBindingImpl extends ViewDataBinding {
  public DialogAdapterMealCheckBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
