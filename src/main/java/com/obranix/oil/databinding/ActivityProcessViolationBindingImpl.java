/*
 * Resolves the toolbar, list and progress bar by id under root and passes them, in that order, to
 * the base binding.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.obranix.oil.R;

public class ActivityProcessViolationBindingImpl extends ActivityProcessViolationBinding {
  public ActivityProcessViolationBindingImpl(DataBindingComponent c, View root) {
    super(c, root, root.findViewById(R.id.toolbar), root.findViewById(R.id.processRecycler),
        root.findViewById(R.id.progress));
  }
}
