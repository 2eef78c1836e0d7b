/*
 * Wraps the register fragment layout's root view in a ViewDataBinding adding no fields, variables
 * or logic.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class FragmentRegisterBindingImpl extends ViewDataBinding {
  public FragmentRegisterBindingImpl(DataBindingComponent c, View root) {
    super(c, root);
  }
}
