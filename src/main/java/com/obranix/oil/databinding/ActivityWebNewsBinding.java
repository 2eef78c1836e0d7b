/*
 * Exposes a layout's back TextView and WebView as final fields and leaves how page-load progress
 * is shown to the subclass.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

public abstract class ActivityWebNewsBinding extends ViewDataBinding {
  public final TextView back;
  public final WebView webView;

  protected ActivityWebNewsBinding(DataBindingComponent c, View root, TextView back, WebView webView) {
    super(c, root);
    this.back = back;
    this.webView = webView;
  }

  /**
   * The base keeps no progress state; each call is handled entirely by the subclass.
   */
  public abstract void setProgress(int progress);
}
