/*
 * Looks up the back view, web view and a progress bar under root, and maps progress values onto
 * that bar.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;

import com.obranix.oil.R;

public class ActivityWebNewsBindingImpl extends ActivityWebNewsBinding {
  private final ProgressBar progress;

  public ActivityWebNewsBindingImpl(DataBindingComponent c, View root) {
    super(c, root, root.findViewById(R.id.back), root.findViewById(R.id.webView));
    // The bar is looked up after super because the base constructor takes no progress view.
    progress = root.findViewById(R.id.progress);
  }

  @Override
  public void setProgress(int value) {
    progress.setProgress(value);
    // Exactly 100 hides the bar; any other value shows it, so 40 gives a visible bar at 40 and 100
    // removes it from layout.
    progress.setVisibility(value == 100 ? View.GONE : View.VISIBLE);
  }
}
