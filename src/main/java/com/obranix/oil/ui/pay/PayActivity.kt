/*
 * Lets the user pay for a goods order with either WeChat Pay or Alipay. The goods id, address id
 * and amount arrive as intent extras. Tapping pay calls MainViewModel.shoppingPay with pay type
 * "1" for WeChat or "0" for Alipay and observes the result. For WeChat, the returned map is copied
 * into a PayReq and sent through IWXAPI. For Alipay, the returned order string is passed to
 * PayTask.payV2 on a worker thread, and the result is posted back to mHandler on the main thread,
 * which on status "9000" sets result code 222 and closes the screen.
 */
package com.obranix.oil.ui.pay

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XActivity

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.net.response.WxPayResponse
import com.obranix.oil.view.MainViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlinx.android.synthetic.main.activity_pay.*

@Suppress("DEPRECATION")
class PayActivity : XActivity<DPresent>() {

    // Created directly in initData; each pay tap calls shoppingPay on it and observes the returned
    // LiveData.
    lateinit var viewModel: MainViewModel
    // Stays null until initData; registerApp there must run before payWx can send a request.
    private var msgApi: IWXAPI? = null
    // Message codes mHandler uses to tell pay results from auth results.
    private val SDK_PAY_FLAG = 1
    private val SDK_AUTH_FLAG = 2
    private var addressId = ""
    private var goodsId = ""
    // The no-argument Handler binds to the looper of the thread that constructs the activity, so
    // results posted from payAli's worker thread are handled where toasts and finish are allowed.
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2. Only status "9000" counts as success:
                    // the caller receives result code 222 and the activity finishes. Any other
                    // status shows a toast and leaves the screen open so the user can retry.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultStatus = payResult.resultStatus
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(this@PayActivity, "支付成功", Toast.LENGTH_SHORT).show()
                        setResult(222)
                        finish()
                    } else {
                        Toast.makeText(this@PayActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    }
                }
                SDK_AUTH_FLAG -> {
                    // Unlike the pay branch, this branch requires both status "9000" and result
                    // code "200".
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultStatus = authResult.resultStatus

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        Toast.makeText(this@PayActivity, "授权成功", Toast.LENGTH_SHORT).show()
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(this@PayActivity, "授权失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setSupportActionBar(toolbar)
        // Both the up arrow and the toolbar navigation click close the screen.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@PayActivity.finish()
            }

        })

        msgApi = WXAPIFactory.createWXAPI(this, null)
        viewModel = MainViewModel()
        msgApi?.registerApp("WECHAT_APP_ID_PLACEHOLDER")

        // The amount is shown with the yen/yuan sign prefixed.
        addressId = intent.getStringExtra("addressId")
        goodsId = intent.getStringExtra("id")
        payMoney.text = "\u00a5" + intent.getStringExtra("money")

        // The two rows act as a radio pair: tapping one checks its box and unchecks the other.
        AliPayLinear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WxPayCheck.isChecked = false
                AliPayCheck.isChecked = true
            }

        })

        wxPayLinear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                WxPayCheck.isChecked = true
                AliPayCheck.isChecked = false
            }

        })

        pay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // WeChat is checked first, so it wins if both boxes are ticked; with neither
                // ticked, only a toast appears.
                if (WxPayCheck.isChecked) {
                    wxPayService()
                } else if (AliPayCheck.isChecked) {
                    payMoneyCard()
                } else {
                    ToastUtils.showShort("请选择一种支付方式")
                }
            }

        })
    }

    private fun wxPayService() {
        viewModel.shoppingPay(goodsId, addressId, "1").observe(this,
            Observer { resource ->
                assert(resource != null)
                // On SUCCESS, data is expected to be a string map of WeChat pay fields, and a null
                // map stops with a toast. ERROR passes the error code to errMake. Any other status
                // is ignored.
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        val wx_orderInfo =
                            resource.data as Map<String, String>?
                        if (wx_orderInfo == null) {
                            Toast.makeText(
                                this@PayActivity,
                                "获取支付wx_orderInfo为null",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return@Observer
                        }
                        // Keys that are missing from the map leave the matching WxPayResponse
                        // field null. "package" is a Kotlin keyword, so it needs backticks here
                        // and is stored as packageValue.
                        val appid = wx_orderInfo["appid"]
                        val partnerid = wx_orderInfo["partnerid"]
                        val prepayid = wx_orderInfo["prepayid"]
                        val `package` = wx_orderInfo["package"]
                        val noncestr = wx_orderInfo["noncestr"]
                        val timestamp = wx_orderInfo["timestamp"]
                        val sign = wx_orderInfo["sign"]
                        val data = WxPayResponse()
                        data.appid = appid
                        data.partnerid = partnerid
                        data.prepayid = prepayid
                        data.packageValue = `package`
                        data.noncestr = noncestr
                        data.timestamp = timestamp
                        data.sign = sign
                        payWx(data)
                    }
                    Status.ERROR -> {
                        com.obranix.oil.utils.ToastUtils.errMake(this@PayActivity, resource.errorCode)
                    }
                    else -> {
                        // do nothing
                    }
                }
            })
    }

    // Copies each field one-to-one into PayReq. The WeChat payment outcome is not handled in this
    // class.
    private fun payWx(data: WxPayResponse) {
        val req = PayReq()
        req.appId = data.appid
        req.partnerId = data.partnerid
        req.prepayId = data.prepayid
        req.packageValue = data.packageValue
        req.nonceStr = data.noncestr
        req.timeStamp = data.timestamp
        req.sign = data.sign
        msgApi?.sendReq(req)
    }

    private fun payMoneyCard() {
        viewModel.shoppingPay(goodsId, addressId, "0").observe(this,
            Observer { resource ->
                assert(resource != null)
                // On SUCCESS, data is expected to be the Alipay order string; a null or empty
                // string stops with a toast before payAli is called.
                when (resource!!.status) {
                    Status.SUCCESS -> {
                        val orderInfo = resource.data as String?
                        if (TextUtils.isEmpty(orderInfo)) {
                            Toast.makeText(
                                this@PayActivity,
                                "获取支付orderInfo为null",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            return@Observer
                        }
                        payAli(orderInfo!!)
                    }
                    Status.ERROR -> {
                        com.obranix.oil.utils.ToastUtils.errMake(this@PayActivity, resource.errorCode)
                    }
                    else -> {
                        // do nothing
                    }
                }
            })
    }

    /**
     * 将后台返回的orderInfo交给支付宝支付
     *
     * @param orderInfo 支付宝的orderInfo
     */
    private fun payAli(orderInfo: String) {
        // payV2 blocks until the payment finishes, so it runs on a new thread. Its result map is
        // handed to mHandler tagged with SDK_PAY_FLAG.
        val payRunnable = Runnable {
            val payTask = PayTask(this@PayActivity)
            val result = payTask.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    // Supplies the framework's default presenter; this screen talks to MainViewModel instead.
    override fun newP(): DPresent? {
        return DPresent()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pay
    }
}
