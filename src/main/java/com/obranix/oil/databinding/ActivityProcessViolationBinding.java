/*
 * Exposes a layout's toolbar, list and progress bar as final fields, so the screen can fill the
 * list and show or hide the bar itself.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

public abstract class ActivityProcessViolationBinding extends ViewDataBinding {
  public final Toolbar toolbar;
  public final RecyclerView processRecycler;
  public final ProgressBar progress;

  /**
   * The three views arrive already resolved from the subclass and are stored unchecked, so any of
   * them may be null.
   */
  protected ActivityProcessViolationBinding(DataBindingComponent c, View root, Toolbar toolbar,
      RecyclerView processRecycler, ProgressBar progress) {
    super(c, root);
    this.toolbar = toolbar;
    this.processRecycler = processRecycler;
    this.progress = progress;
  }
}
