package com.obranix.oil.ui.home;

import android.support.v7.app.AlertDialog;
import android.view.View;

public final class PayDialogClickListener implements View.OnClickListener {
    private final ReceiveOilActivity activity;
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final String text5;
    private final int number1;
    private final String text6;
    private final String text7;
    private final int number2;
    private final String text8;
    private final AlertDialog dialog;

    public PayDialogClickListener(ReceiveOilActivity activity, String text1,
                                  String text2, String text3, String text4, String text5, int number1, String text6, String text7, int number2,
                                  String text8, AlertDialog dialog) {
        this.activity = activity;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.number1 = number1;
        this.text6 = text6;
        this.text7 = text7;
        this.number2 = number2;
        this.text8 = text8;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity._lambda$showPayDialog$7$ReceiveOilActivity(text1,text2,text3,text4,text5,number1,text6,text7,number2,text8,dialog,view);
    }
}
