/*
 * Exposes the six views of one list item as final fields: three text views, a divider view, a
 * background LinearLayout and a tag text view, which the adapter fills per row.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AdapterOilPayBinding extends ViewDataBinding {
  public final TextView payOut;
  public final TextView payZhekou;
  public final TextView payZhekouDel;
  /**
   * A plain View rather than a TextView, so only visibility or layout can be changed through it.
   */
  public final View line;
  public final LinearLayout payBg;
  public final TextView payTag;

  /**
   * Arguments must come in this exact order; they are assigned positionally and several share the
   * TextView type, so a swap would still compile.
   */
  protected AdapterOilPayBinding(DataBindingComponent c, View root, TextView payOut,
      TextView payZhekou, TextView payZhekouDel, View line, LinearLayout payBg, TextView payTag) {
    super(c, root);
    this.payOut = payOut;
    this.payZhekou = payZhekou;
    this.payZhekouDel = payZhekouDel;
    this.line = line;
    this.payBg = payBg;
    this.payTag = payTag;
  }
}
