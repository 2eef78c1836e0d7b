/*
 * Exposes the seven TextViews of one violation row (time, number, city, location, info, deduction,
 * money) as final fields, so the adapter sets each text directly; the subclass resolves the views
 * and this base only stores them.
 */
package com.obranix.oil.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AdapterProcessViolationBinding extends ViewDataBinding {
  public final TextView processTime;
  public final TextView processNum;
  public final TextView processCity;
  public final TextView processLocation;
  public final TextView processInfo;
  public final TextView processDeduction;
  public final TextView processMoney;

  /**
   * All seven parameters share the TextView type, so the order is checked by nothing but position;
   * swapping two would compile and show data in the wrong field.
   */
  protected AdapterProcessViolationBinding(DataBindingComponent c, View root, TextView processTime,
      TextView processNum, TextView processCity, TextView processLocation, TextView processInfo,
      TextView processDeduction, TextView processMoney) {
    super(c, root);
    this.processTime = processTime;
    this.processNum = processNum;
    this.processCity = processCity;
    this.processLocation = processLocation;
    this.processInfo = processInfo;
    this.processDeduction = processDeduction;
    this.processMoney = processMoney;
  }
}
