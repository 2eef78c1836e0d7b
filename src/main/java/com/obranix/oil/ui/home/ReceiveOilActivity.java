/*
 * Collects a card holder's name, phone and address, a plan picked in MealOilActivity and a card
 * kind, then pays the card order by Alipay or WeChat. The receiveMeal button starts
 * MealOilActivity with request code 100. onActivityResult keeps the returned Intent in meal, and
 * showPayDialog reads its extras. Paying needs a stored token; without one, DialogLoginUtils
 * offers login. Alipay runs on a worker thread and posts its result map to mHandler, which toasts
 * the outcome on the main thread, while WeChat gets a PayReq through msgApi.
 */
package com.obranix.oil.ui.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obranix.oil.R;
import com.obranix.oil.common.Status;
import com.obranix.oil.ui.BaseActivity;
import com.obranix.oil.ui.pay.PayResult;
import com.obranix.oil.utils.DialogLoginUtils;
import com.obranix.oil.utils.SharedPreferencesUtils;
import com.obranix.oil.utils.ToastUtils;
import com.obranix.oil.view.MainViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/** Receives a new oil card: the holder's details and a plan from MealOilActivity, paid as a card order. */
public class ReceiveOilActivity extends BaseActivity {
    private final MainViewModel viewModel = new MainViewModel();
    private IWXAPI msgApi;
    /**
     * The plan's result Intent; it stays null until MealOilActivity returns RESULT_OK, and
     * showPayDialog refuses to pay while it is null.
     */
    private Intent meal;

    /**
     * The Handler is created on the main thread, so handleMessage runs there and may show the
     * toast for a result sent from payAli's thread.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            // Only a resultStatus of "9000" toasts success; any other value, or none, toasts
            // failure.
            ToastUtils.makeText(ReceiveOilActivity.this, "9000".equals(payResult.getResultStatus()) ? "支付成功" : "支付失败");
        }
    };

    @Override
    public void setContentLayout() {
        showPage(R.layout.activity_oil_receive, "领取油卡");
    }

    @Override
    public void initData() {
        // msgApi must be created and registered here before wxPay can send a request through it.
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        findViewById(R.id.receiveMeal).setOnClickListener(v -> startActivityForResult(new Intent(this, MealOilActivity.class), 100));
        findViewById(R.id.receivePay).setOnClickListener(v -> {
            // Without a stored token the pay dialog never opens, and the user is offered
            // LoginActivity instead.
            if (!SharedPreferencesUtils.isLogin()) {
                new DialogLoginUtils().dialogLogin(this);
                return;
            }
            showPayDialog();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled plan screen or another request code leaves meal and the button text
        // unchanged.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            meal = data;
            ((TextView) findViewById(R.id.receiveMeal)).setText(data.getStringExtra("month") + "个月, 每月"
                    + data.getStringExtra("money") + "元, 共" + data.getStringExtra("allPrice") + data.getStringExtra("savePrice"));
        }
    }

    private String text(int id) {
        return ((TextView) findViewById(id)).getText().toString();
    }

    private void showPayDialog() {
        String name = text(R.id.receiveName), phone = text(R.id.receivePhone), address = text(R.id.receiveAddress);
        // All three fields must be non-empty and a plan chosen; TextUtils.isEmpty treats null and
        // an empty text alike.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || meal == null) {
            ToastUtils.makeText(this, "请填写收卡信息并选择套餐");
            return;
        }
        // A checked receiveZsh button gives oilType "0" and anything else gives "1", the same
        // codes as UserCardResponse's card type.
        String oilType = ((RadioButton) findViewById(R.id.receiveZsh)).isChecked() ? "0" : "1";
        String mealId = meal.getStringExtra("id"), couponId = meal.getStringExtra("couponId"), allPrice = meal.getStringExtra("allPrice");
        // The plan Intent must carry whole-number strings under "money" and "month"; parseInt
        // throws on anything else, including a missing extra.
        int money = Integer.parseInt(meal.getStringExtra("money")), month = Integer.parseInt(meal.getStringExtra("month"));
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).setMessage("请选择支付方式").create();
        dialog.show();
        // The two buttons get the same order values and differ only in payType, "0" for Alipay and
        // "1" for WeChat.
        view.findViewById(R.id.aliPay).setOnClickListener(new PayDialogClickListener(this, name, phone, address, oilType, mealId,
                money, couponId, "0", month, allPrice, dialog));
        view.findViewById(R.id.wxPay).setOnClickListener(new PayDialogClickListener(this, name, phone, address, oilType, mealId,
                money, couponId, "1", month, allPrice, dialog));
    }

    /** A pay-dialog button: pays the card order, payType "0" by Alipay, "1" by WeChat (month, allPrice: the plan shown). */
    @SuppressWarnings("unchecked")
    public void payCardOrder(String name, String phone, String address, String oilType, String mealId,
            int money, String couponId, String payType, int month, String allPrice, AlertDialog dialog, View view) {
        // Closing the dialog first removes both buttons, so the other pay button can't be tapped
        // too.
        dialog.dismiss();
        // The observer lives as long as this activity's lifecycle. LOADING is ignored, and ERROR
        // toasts the error code.
        viewModel.payCardOrder(name, phone, address, oilType, mealId, money, couponId, payType).observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // payType decides the cast of resource.data: "0" expects Alipay order info as a
                // String, and anything else expects a Map of WeChat fields.
                if ("0".equals(payType)) payAli((String) resource.data);
                else wxPay((Map<String, String>) resource.data);
            } else if (resource.status == Status.ERROR) {
                ToastUtils.errMake(this, resource.errorCode);
            }
        });
    }

    private void payAli(String orderInfo) {
        // PayTask.payV2 blocks until Alipay finishes, so it runs off the main thread; true asks
        // Alipay to show its loading view.
        new Thread(() -> {
            Message msg = new Message();
            msg.obj = new PayTask(this).payV2(orderInfo, true);
            // The raw result map goes to mHandler, which wraps it in a PayResult on the main
            // thread.
            mHandler.sendMessage(msg);
        }).start();
    }

    /**
     * Copies the server map's keys into a PayReq, with the key "package" filling packageValue; a
     * missing key leaves that field null.
     */
    private void wxPay(Map<String, String> data) {
        PayReq req = new PayReq();
        req.appId = data.get("appid");
        req.partnerId = data.get("partnerid");
        req.prepayId = data.get("prepayid");
        req.packageValue = data.get("package");
        req.nonceStr = data.get("noncestr");
        req.timeStamp = data.get("timestamp");
        req.sign = data.get("sign");
        msgApi.sendReq(req);
    }
}
