/*
 * Resolves the seven row views by id under root and passes them in the same order the base
 * constructor declares them.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.obranix.oil.R;

public class AdapterProcessViolationBindingImpl extends AdapterProcessViolationBinding {
  public AdapterProcessViolationBindingImpl(DataBindingComponent c, View root) {
    // The argument order here must match the base constructor; a missing id makes the matching
    // field null.
    super(c, root, root.findViewById(R.id.processTime), root.findViewById(R.id.processNum),
        root.findViewById(R.id.processCity), root.findViewById(R.id.processLocation),
        root.findViewById(R.id.processInfo), root.findViewById(R.id.processDeduction),
        root.findViewById(R.id.processMoney));
  }
}
