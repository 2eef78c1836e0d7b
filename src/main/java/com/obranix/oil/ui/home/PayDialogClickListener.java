/*
 * Click listener that carries the details of one card order, fixed when it is built, and on click
 * hands all of them, the dialog and the clicked view to the activity's payCardOrder.
 */
package com.obranix.oil.ui.home;

import android.support.v7.app.AlertDialog;
import android.view.View;

public final class PayDialogClickListener implements View.OnClickListener {
    private final ReceiveOilActivity activity;
    private final String name;
    private final String phone;
    private final String address;
    private final String oilType;
    private final String mealId;
    private final int money;
    private final String couponId;
    private final String payType;
    private final int month;
    private final String allPrice;
    /**
     * The dialog is only stored here and passed through, so payCardOrder is the one that acts on
     * it.
     */
    private final AlertDialog dialog;

    public PayDialogClickListener(ReceiveOilActivity activity, String name,
                                  String phone, String address, String oilType, String mealId, int money, String couponId, String payType, int month,
                                  String allPrice, AlertDialog dialog) {
        this.activity = activity;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.oilType = oilType;
        this.mealId = mealId;
        this.money = money;
        this.couponId = couponId;
        this.payType = payType;
        this.month = month;
        this.allPrice = allPrice;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The fields are final, so each click sends the values as they were when the listener was
        // created, not whatever the form holds now.
        activity.payCardOrder(name,phone,address,oilType,mealId,money,couponId,payType,month,allPrice,dialog,view);
    }
}
