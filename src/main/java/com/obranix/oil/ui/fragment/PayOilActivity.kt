/*
 * Runs the oil-card recharge screen: the user picks a card, a recharge plan from a list, a monthly
 * amount and an optional coupon, then pays through Alipay or WeChat. initData wires the views, and
 * getPayMeal loads the plans and stores the selected plan's discount, month count and id. Every
 * change to the amount or the plan goes through changePrince and setCouponNum, which recompute the
 * price labels and the count of usable coupons from the shared fields money, months, discounts,
 * couponId and couponPrice. The pay paths read the final total back from the payAllPrice label.
 * The Alipay result returns through mHandler, and a CleanWechatPayEvent opens the latest unpaid
 * order.
 */
package com.obranix.oil.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import cn.droidlover.xdroidmvp.mvp.DPresent
import cn.droidlover.xdroidmvp.mvp.XActivity

import com.alipay.sdk.app.PayTask
import com.coorchice.library.SuperTextView
import com.obranix.oil.R
import com.obranix.oil.common.Resource
import com.obranix.oil.common.Status
import com.obranix.oil.databinding.AdapterOilPayBinding
import com.obranix.oil.event.CleanWechatPayEvent
import com.obranix.oil.net.Constants
import com.obranix.oil.net.repo.LastUnPayRechargeOrderResponse
import com.obranix.oil.net.response.GetCouponNumResponse
import com.obranix.oil.net.response.PayMealResponse
import com.obranix.oil.net.response.WxPayResponse
import com.obranix.oil.ui.adapter.DataBoundViewHolder
import com.obranix.oil.ui.home.ReceiveOilActivity
import com.obranix.oil.ui.pay.AuthResult
import com.obranix.oil.ui.pay.PayResult
import com.obranix.oil.ui.pay.SelectCouponActivity
import com.obranix.oil.ui.pay.SelectOilActivity
import com.obranix.oil.ui.user.OrderDetailActivity
import com.obranix.oil.utils.DialogLoginUtils
import com.obranix.oil.utils.MealMinuteDialog
import com.obranix.oil.utils.SharedPreferencesUtils
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PayOilActivity : XActivity<DPresent>() {

    /**
     * Plan list adapter, created in initData and filled by getPayMeal through upDate.
     */
    private var adapter: MyAdapter? = null
    private var viewModel: MainViewModel? = null
    private var cardId: String? = null
    private var token: String? = null
    /**
     * Monthly recharge amount in yuan. It starts at 500 and is replaced by the "price" extra, by
     * typed input, or by the ±100 buttons; totals are this value times the plan's month count.
     */
    private var money = 500
    /**
     * Plan id from the launching intent, used only on the first plan load to preselect the
     * matching row.
     */
    private var mealId: String? = null
    /**
     * Index of the selected row in the plan list; the adapter compares each position to it to draw
     * the highlight, and 0 selects the first row by default.
     */
    var meal = 0
    /**
     * numList and monthList are rebuilt by listAdd on each tap of the plan info row and handed to
     * MealMinuteDialog.
     */
    private val numList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    /**
     * Holds indices into couponData of the coupons the current amount and months qualify for; only
     * its size is shown.
     */
    private val couponList = ArrayList<Int>()
    /**
     * discounts, months and selectedMealId mirror the selected plan row; months stays null until a
     * plan load succeeds, and that blocks pricing, coupon selection and payment.
     */
    internal var discounts: Double? = null
    internal var months: String? = null
    internal var selectedMealId: String? = null
    internal var couponPrice: String? = null
    /**
     * Amount saved against the undiscounted total, including any coupon, shown in the paySave
     * label.
     */
    private var savePrice: Double = 0.0
    /**
     * Chosen coupon id; changePrince resets it to "", and setCouponNum rewrites the count label
     * only while it is empty.
     */
    var couponId: String? = null
    var couponData: List<GetCouponNumResponse>? = null
    /**
     * Shared Calendar that listAdd resets to the start date on each pass.
     */
    internal var calendar = Calendar.getInstance()

    /**
     * Created during activity construction on the main thread, so handleMessage runs on the main
     * thread and can show toasts for results posted by the background Alipay thread.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            val what = msg.what
            if (what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)

                // Only the status "9000" counts as paid; any other status shows a failure toast
                // and opens the latest unpaid recharge order so it can be retried from there.
                val resultStatus = payResult.resultStatus


                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(this@PayOilActivity, "支付成功", Toast.LENGTH_SHORT).show()
                } else {
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    Toast.makeText(this@PayOilActivity, "支付失败", Toast.LENGTH_SHORT).show()
                    gotoOrderInfoAty()

                }
            } else if (what == SDK_AUTH_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val authResult = AuthResult(msg.obj as Map<String, String>, true)
                // Authorization succeeds only when the status is "9000" and the result code is
                // "200" together.
                val resultStatus = authResult.resultStatus

                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    Toast.makeText(this@PayOilActivity,
                            "授权成功", Toast.LENGTH_SHORT)
                            .show()
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(this@PayOilActivity, "授权失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The toolbar's up arrow finishes the screen. The view model must exist before initData()
     * runs, because the listeners and getPayMeal use it right away.
     */
    override fun initData(savedInstanceState: Bundle?) {

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        viewModel = MainViewModel()
        initData()
        // getCard runs after the intent extras are read, so a successful card load replaces the
        // card label shown from the "id" extra.
        getCard()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_oil_pay
    }

    override fun newP(): DPresent? {
        return DPresent()
    }

    fun initData() {
        // An empty token means logged out; the card, coupon and pay actions then show the login
        // dialog instead.
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "")
        // msgApi must be registered here before payWx can send a request through it.
        msgApi = WXAPIFactory.createWXAPI(this, null)
        msgApi!!.registerApp("YOUR_WX_APP_ID")

        // The "id" extra only sets the card label; cardId stays unset here and comes from getCard
        // or the card picker.
        val cardNo = intent.getStringExtra("id")
        mealId = intent.getStringExtra("mealId")
        val price = intent.getStringExtra("price")
        if (!TextUtils.isEmpty(price)) {
            // The extra must be integer text or parseInt throws. The text is set before the
            // TextWatcher is attached, so this does not trigger a recalculation.
            money = Integer.parseInt(price!!)
            findViewById<EditText>(R.id.payMoney).setText(price)
        }
        if (TextUtils.isEmpty(cardNo)) {
            findViewById<LinearLayout>(R.id.selectLinear).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.unSelectLinear).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.selectCard).text = "卡号: $cardNo"
            findViewById<LinearLayout>(R.id.selectLinear).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.unSelectLinear).visibility = View.GONE
        }
        findViewById<LinearLayout>(R.id.payInfoLayout).setOnClickListener {
            // Needs a loaded plan; the dialog gets one numbered date per month, starting from
            // today.
            if (TextUtils.isEmpty(months)) {
                return@setOnClickListener
            }
            listAdd(months!!.toInt(), Date())
            MealMinuteDialog(this, findViewById<TextView>(R.id.payMonth).text.toString(), numList, monthList, findViewById<EditText>(R.id.payMoney).text.toString()).show()
        }
        findViewById<TextView>(R.id.payIv).setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this)
                return@setOnClickListener
            }
            // Request code 100 returns to the card branch of onActivityResult.
            startActivityForResult(Intent(this, SelectOilActivity::class.java), 100)
        }
        findViewById<LinearLayout>(R.id.selectLinear).setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this)
                return@setOnClickListener
            }
            startActivityForResult(Intent(this, SelectOilActivity::class.java), 100)
        }
        findViewById<EditText>(R.id.payMoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Cleared input is ignored, so money keeps its last value. Any other edit drops
                // the chosen coupon through changePrince and recounts the usable coupons.
                if (TextUtils.isEmpty(p0)) {
                    return
                }
                money = p0.toString().toInt()
                changePrince()
                setCouponNum(couponData)
            }

            override fun afterTextChanged(p0: Editable?) {}
        })
        adapter = MyAdapter()
        findViewById<RecyclerView>(R.id.payRecycler).adapter = adapter
        findViewById<ImageView>(R.id.payAdd).setOnClickListener {
            // Steps up by 100, for example 500 to 600. setText also fires the TextWatcher, so the
            // recalculation runs again there.
            money += 100
            findViewById<EditText>(R.id.payMoney).setText("$money")
            changePrince()
            setCouponNum(couponData)
        }
        findViewById<ImageView>(R.id.payDel).setOnClickListener {
            // 100 is the floor: at 100 the button refuses, while 200 still steps down to 100.
            if (money <= 100) {
                Toast.makeText(this, "最少充100元", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            money -= 100
            findViewById<EditText>(R.id.payMoney).setText("$money")
            changePrince()
            setCouponNum(couponData)
        }
        findViewById<LinearLayout>(R.id.payCouponLayout).setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(months)) return@setOnClickListener
            // The picker receives the full pre-discount total, for example 500 × 3 months gives
            // "1500", and returns through request code 101.
            startActivityForResult(Intent(this, SelectCouponActivity::class.java)
                    .putExtra("id", selectedMealId)
                    .putExtra("price", (money * months!!.toInt()).toString())
                    .putExtra("type", 1), 101)
        }
        findViewById<TextView>(R.id.pay).setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this)
                return@setOnClickListener
            }
            // The checks run in order: card, then plan, then amount; the first failure stops with
            // its own toast.
            if (TextUtils.isEmpty(cardId)) {
                Toast.makeText(this, "请选择要充的油卡", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(months)) {
                Toast.makeText(this, "请选择套餐", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(findViewById<EditText>(R.id.payMoney).text)) {
                Toast.makeText(this, "最少充100元", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            showPayDialog()
        }
        // Initial plan load with no coupon deduction and isSelect false, so mealId can preselect a
        // row.
        getPayMeal(0.0, false)
        findViewById<SuperTextView>(R.id.startReciveCard).setOnClickListener {
            startActivity(Intent(this@PayOilActivity, ReceiveOilActivity::class.java))
        }
        // Paired with the unregister call in onDestroy; onCleanWechatPayEvent only receives events
        // while registered.
        EventBus.getDefault().register(this)
    }

    /**
     * Each payment option starts its order request, then closes the dialog.
     */
    private fun showPayDialog() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_pay, null)
        builder.setView(view)
        builder.setMessage("请选择支付方式")
        val alertDialog = builder.create()
        alertDialog.show()
        val aliPay = view.findViewById<LinearLayout>(R.id.aliPay)
        val wxPay = view.findViewById<LinearLayout>(R.id.wxPay)
        aliPay.setOnClickListener {
            payMoneyMeal()
            alertDialog.dismiss()
        }
        wxPay.setOnClickListener {
            wxPayService()
            alertDialog.dismiss()
        }
    }

    private var msgApi: IWXAPI? = null

    private fun wxPayService() {
        // The total comes from the label written by allPrince/changePrince, for example "¥1350.0";
        // splitting on "¥" gives ["", "1350.0"], so split[1] is the amount sent. The channel
        // argument "1" marks a WeChat order.
        val allPrice = findViewById<TextView>(R.id.payAllPrice).text.toString()
        val money = findViewById<EditText>(R.id.payMoney).text.toString()
        val split = allPrice.split("¥".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        viewModel!!.payMoneyMeal(selectedMealId, split[1], money.toInt(), cardId, couponId, "1").observe(this, Observer {
            when (it!!.status) {
                Status.LOADING -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    // The server data is expected to be a map of WeChat payment fields; a null map
                    // stops with a toast.
                    val data = it.data as Map<*, *>?
                    if (data == null) {
                        Toast.makeText(this, "获取支付wx_orderInfo为null", Toast.LENGTH_SHORT).show()
                        return@Observer
                    }
                    val appid = data["appid"] as String?
                    val partnerid = data["partnerid"] as String?
                    val prepayid = data["prepayid"] as String?
                    val packageX = data["package"] as String?
                    val noncestr = data["noncestr"] as String?
                    val timestamp = data["timestamp"] as String?
                    val sign = data["sign"] as String?
                    val response = WxPayResponse()
                    response.appid = appid
                    response.partnerid = partnerid
                    response.prepayid = prepayid
                    response.packageValue = packageX
                    response.noncestr = noncestr
                    response.timestamp = timestamp
                    response.sign = sign
                    payWx(response)
                }
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    ToastUtils.errMake(this, it.errorCode)
                }
            }
        })
    }


    private fun getCard() {
        // Requests page 1 with 100 cards and shows the first row; only SUCCESS is handled, so
        // loading and error states leave the screen unchanged.
        viewModel!!.getUserCard(1, 100).observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    val data = it.data ?: return@Observer
                    val rows = data.rows
                    if (!rows.isEmpty()) {
                        findViewById<LinearLayout>(R.id.selectLinear).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.unSelectLinear).visibility = View.GONE
                        val type = rows[0].type
                        // Card type "0" gets the first icon and label pair; every other type value
                        // gets the second.
                        if ("0" == type) {
                            findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.zsh)
                            findViewById<TextView>(R.id.selectOilName).text = "中国石化"
                        } else {
                            findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.zsy)
                            findViewById<TextView>(R.id.selectOilName).text = "中国石油"
                        }
                        val num = rows[0].cardNo
                        // This sets cardId, which the pay button requires.
                        cardId = rows[0].id
                        findViewById<TextView>(R.id.selectCard).text = "卡号: $num"
                    } else {
                        findViewById<LinearLayout>(R.id.selectLinear).visibility = View.GONE
                        findViewById<RelativeLayout>(R.id.unSelectLinear).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    private fun payMoneyMeal() {
        val allPrice = findViewById<TextView>(R.id.payAllPrice).text.toString()
        val money = findViewById<EditText>(R.id.payMoney).text.toString()
        val split = allPrice.split("¥".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Same total parsing as wxPayService, with channel "0"; here the server data is the Alipay
        // order string passed on to payAli.
        viewModel!!.payMoneyMeal(selectedMealId, split[1], money.toInt(), cardId, couponId, "0").observe(this, Observer {
            when (it!!.status) {
                Status.LOADING -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    val data = it.data as String
                    // An empty order string stops with a toast instead of calling the SDK.
                    if (TextUtils.isEmpty(data)) {
                        Toast.makeText(this, "获取支付orderInfo为null", Toast.LENGTH_SHORT).show()
                        return@Observer
                    }
                    payAli(data)
                }
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    ToastUtils.errMake(this, it.errorCode)
                }
            }
        })
    }

    private fun payAli(orderInfo: String) {
        // payV2 blocks until the payment UI finishes, so it runs on a new thread. Its result map
        // goes to mHandler with SDK_PAY_FLAG to reach the main thread.
        val payRunnable = Runnable {
            val alipay = PayTask(this@PayOilActivity)
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)


        }

        // 在子线程中调用支付
        val payThread = Thread(payRunnable)
        payThread.start()

    }

    private fun payWx(data: WxPayResponse) {
        // Each field copies the server-signed value one-for-one into the SDK request. The payment
        // outcome does not come back through this method.
        val req = PayReq()
        //应用ID
        req.appId = data.appid
        //商户号
        req.partnerId = data.partnerid
        //预支付交易会话ID
        req.prepayId = data.prepayid
        //扩展字段
        req.packageValue = data.packageValue
        //随机字符串
        req.nonceStr = data.noncestr
        //时间戳
        req.timeStamp = data.timestamp
        //签名
        req.sign = data.sign
        msgApi!!.sendReq(req)
    }

    internal fun listAdd(months: Int, date: Date) {
        // Clears both lists first, so repeated taps do not append duplicates.
        numList.clear()
        monthList.clear()
        for (i in 0 until months) {
            numList.add((i + 1).toString())
            // Each pass resets the calendar to the start date, so offsets do not accumulate. With
            // months = 3 and a start of 2020-03-15 the dates are 03-15, 04-15 and 05-15 (offset
            // i). With months = 1 the single date is one month later (offset i + 1).
            calendar.time = date
            if (months == 1) {
                calendar.add(Calendar.MONTH, i + 1)
            } else {
                calendar.add(Calendar.MONTH, i)
            }
            val dt = calendar.time
            monthList.add(sdf.format(dt))
        }
    }

    internal var sdf = SimpleDateFormat("yyyy-MM-dd")

    private fun getPayMeal(couponPrice: Double, isSelect: Boolean) {
        // Loads page 1 of up to 10 plans. When isSelect is false and mealId is set, it moves meal
        // to the row with that id; otherwise, or if nothing matches, the current meal index is
        // kept.
        viewModel!!.payMeal(1, 10).observe(this, Observer {
            when (it!!.status) {
                Status.LOADING -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    val data = it.data ?: return@Observer
                    val rows = data.rows
                    if (!isSelect && !TextUtils.isEmpty(mealId)) {
                        for (i in rows.indices) {
                            if (mealId == rows[i].id) {
                                meal = i
                                break
                            }
                        }
                    }
                    // The price is computed from the row's own values and the coupon deduction
                    // before the selection fields are updated; the coupon path passes isSelect
                    // true so the user's chosen row stays selected.
                    allPrince(rows[meal].discount, rows[meal].months, couponPrice)
                    discounts = rows[meal].discount
                    months = rows[meal].months
                    selectedMealId = rows[meal].id
                    adapter!!.upDate(rows)
                    if (isSelect) {

                    }
                }
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    ToastUtils.errMake(this, it.errorCode)
                }
            }
        })
    }

    override fun onResume() {
        // Only logged-in users fetch coupons; each resume posts a new fetch after 1200 ms.
        super.onResume()
        if (TextUtils.isEmpty(token)) return
        Handler().postDelayed({
            getCouponAvailable()
        }, 1200)
    }

    private fun getCouponAvailable() {
        viewModel!!.getCouponNum("0").observe(this, Observer {
            when (it!!.status) {
                Status.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    // Kept in couponData so later amount or plan changes can recount without
                    // another request.
                    couponData = it.data
                    this.setCouponNum(couponData)
                }
                Status.ERROR -> {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                    ToastUtils.errMake(this, it.errorCode)
                }
            }
        })
    }

    /**
     * A coupon counts when its rule is met. useType "1" needs money × months ≥ conditionValue, "0"
     * needs months ≥ conditionValue, and "2" needs money ≥ monthMoneyValue and months ≥
     * monthValue; other types are skipped. Example: 500 × 3 = 1500 meets a type "1" coupon with
     * conditionValue 1000.
     */
    internal fun setCouponNum(data: List<GetCouponNumResponse>?) {
        couponList.clear()
        if (data == null) return
        for (i in data.indices) {
            if ("1" == data[i].useType) {
                // With no plan loaded the loop stops at the first typed coupon, and the count
                // shown is then zero.
                if (TextUtils.isEmpty(months)) break
                if (money * months!!.toInt() < data[i].conditionValue)
                // 充值总额不够优惠券满减条件
                    continue
                couponList.add(i)
            } else if ("0" == data[i].useType) {
                if (TextUtils.isEmpty(months)) break
                if (months!!.toInt() < data[i].conditionValue)
                // 充值月数不够优惠券使用条件
                    continue
                couponList.add(i)
            } else if ("2" == data[i].useType) { //都满足元和月数
                if (TextUtils.isEmpty(months)) break
                if (money < data[i].monthMoneyValue)
                // 充值金额不够优惠券满减条件
                    continue
                if (months!!.toInt() < data[i].monthValue)
                // 充值月份不够优惠券满减条件
                    continue
                couponList.add(i)
            }
        }
        // Once a coupon is chosen, the label keeps showing its amount ("N元") instead of the count.
        if (TextUtils.isEmpty(couponId))
            findViewById<TextView>(R.id.payCouponNum).text = String.format("%d张", couponList.size)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the card picker, which returns id, type and num.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            findViewById<LinearLayout>(R.id.selectLinear).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.unSelectLinear).visibility = View.GONE

            cardId = data.getStringExtra("id")
            val type = data.getStringExtra("type")
            if ("0" == type) {
                findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.zsh)
                findViewById<TextView>(R.id.selectOilName).text = "中国石化"
            } else {
                findViewById<ImageView>(R.id.selectImg).setImageResource(R.drawable.zsy)
                findViewById<TextView>(R.id.selectOilName).text = "中国石油"
            }
            val num = data.getStringExtra("num")
            findViewById<TextView>(R.id.selectCard).text = "卡号: $num"
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            // Code 101 is the coupon picker. The returned price must parse as a double, and the
            // plans are reloaded with isSelect true so the total is recomputed minus the coupon.
            couponId = data.getStringExtra("id")
            couponPrice = data.getStringExtra("price")
            findViewById<TextView>(R.id.payCouponNum).text = String.format("%s元", couponPrice)
            getPayMeal(couponPrice!!.toDouble(), true)
        }
    }

    /**
     * Builds the price labels. Example: money 500, months "3", discount 0.9 gives a total of 1500.
     * The red strikethrough span starts at months.length + 5 = 6, just after "充3个月原价", and covers
     * the 4 digits of "1500".
     */
    internal fun allPrince(discountPrice: Double?, months: String, couponPrice: Double) {
        if (TextUtils.isEmpty(months)) return
        findViewById<TextView>(R.id.payMonth).text = String.format("%s个月", months)
        val all = money * months.toInt()
        val ss = SpannableString("充" + months + "个月原价" + all + "元,折扣价")
        val span = ForegroundColorSpan(Color.parseColor("#FA5353"))
        ss.setSpan(span, months.length + 5, months.length + 5 + all.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//设置字体颜色
        ss.setSpan(StrikethroughSpan(), months.length + 5, months.length + 5 + all.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.payYuanPrice).text = ss

        val allAsD = all.toDouble()
        var discountedPrice = discountPrice!! * allAsD
        // Rounds to one decimal: 0.9 × 1500 = 1350.0, and round(13500) / 10 gives 1350.0, saving
        // 150.0.
        discountedPrice = Math.round(discountedPrice * 10).toDouble() / 10
        savePrice = (allAsD - discountedPrice)

        // In "1350.0元,省150.0" the first span covers the price, and the second starts at its length
        // + 3, skipping "元,省", to cover the saving.
        val ss2 = SpannableString(discountedPrice.toString() + "元,省" + savePrice)
        ss2.setSpan(span, 0, discountedPrice.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss2.setSpan(ForegroundColorSpan(Color.parseColor("#FA5353")), discountedPrice.toString().length + 3,
                ss2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.payNewPrice).text = ss2

        // With a 50 yuan coupon the saving becomes 200.0 and payAllPrice becomes "¥1300.0", the
        // string the pay paths later split.
        savePrice += couponPrice
        findViewById<TextView>(R.id.payAllPrice).text = "¥" + (discountedPrice - couponPrice)
        findViewById<TextView>(R.id.paySave).text = "(省$savePrice)"
    }

    /**
     * Same label math as allPrince, but it uses the stored discounts and months. It first drops
     * any chosen coupon, so every amount or plan change shows the undiscounted-by-coupon total,
     * and the setCouponNum call that follows shows the count again.
     */
    internal fun changePrince() {
        couponPrice = ""
        couponId = ""
        if (TextUtils.isEmpty(months)) return
        findViewById<TextView>(R.id.payMonth).text = String.format("%s个月", months)
        val all = money * months!!.toInt()
        val ss = SpannableString("充" + months!! + "个月原价" + all + "元,折扣价")
        val span = ForegroundColorSpan(Color.parseColor("#FA5353"))
        ss.setSpan(span, months!!.toString().length + 5, months!!.toString().length + 5 + all.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)//设置字体颜色
        ss.setSpan(StrikethroughSpan(), months!!.toString().length + 5, months!!.toString().length + 5 + all.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.payYuanPrice).text = ss
        val allAsD = all.toDouble()
        var discountedPrice = discounts!! * allAsD
        discountedPrice = Math.round(discountedPrice * 10).toDouble() / 10
        savePrice = (allAsD - discountedPrice)

        val ss2 = SpannableString(discountedPrice.toString() + "元,省" + savePrice)
        ss2.setSpan(span, 0, discountedPrice.toString().length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss2.setSpan(ForegroundColorSpan(Color.parseColor("#FA5353")), discountedPrice.toString().length + 3,
                ss2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.payNewPrice).text = ss2

        if (TextUtils.isEmpty(couponPrice)) {
            findViewById<TextView>(R.id.payAllPrice).text = "¥$discountedPrice"
            findViewById<TextView>(R.id.paySave).text = "(省$savePrice)"
        } else {
            val div = couponPrice!!.toDouble()
            savePrice += div
            findViewById<TextView>(R.id.payAllPrice).text = "¥" + (discountedPrice - div)
            findViewById<TextView>(R.id.paySave).text = "(省$savePrice)"
        }
    }

    /**
     * Inner adapter that reads meal for highlighting and writes the activity's selection fields on
     * click.
     */
    inner class MyAdapter : RecyclerView.Adapter<DataBoundViewHolder<AdapterOilPayBinding>>() {
        val activity = this@PayOilActivity

        var rows: List<PayMealResponse.Rows>? = null
        var couponMoney: Double? = null

        fun upDate(rows: List<PayMealResponse.Rows>) {
            this.rows = rows
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<AdapterOilPayBinding> {
            return DataBoundViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                            R.layout.adapter_oil_pay, parent, false))
        }

        override fun onBindViewHolder(
            holder: DataBoundViewHolder<AdapterOilPayBinding>,
            p: Int
        ) {
            // The selected row is enabled and drawn with white text on the card background; all
            // other rows are disabled and drawn in black.
            if (meal == p) {
                holder.binding.payOut.isEnabled = true
                holder.binding.payZhekou.isEnabled = true
                holder.binding.payZhekouDel.isEnabled = true
                holder.binding.line.setBackgroundColor(resources.getColor(R.color.white))
                holder.binding.payBg.setBackgroundResource(R.drawable.bg_mine_card)
                holder.binding.payZhekou.setTextColor(Color.WHITE)
                holder.binding.payZhekouDel.setTextColor(Color.WHITE)
                holder.binding.payOut.setTextColor(Color.WHITE)
            } else {
                holder.binding.payOut.isEnabled = false
                holder.binding.payZhekou.isEnabled = false
                holder.binding.payZhekouDel.isEnabled = false
                holder.binding.line.setBackgroundColor(resources.getColor(R.color.main_color))
                holder.binding.payBg.setBackgroundResource(R.drawable.shape_bg_4)
                holder.binding.payZhekou.setTextColor(Color.BLACK)
                holder.binding.payZhekouDel.setTextColor(Color.BLACK)
                holder.binding.payOut.setTextColor(Color.BLACK)
            }
            // activityTag "0" hides the badge; values "1" to "5" each map to one badge label.
            if ("0" == rows!![p].activityTag) {
                holder.binding.payTag.visibility = View.GONE
            } else {
                holder.binding.payTag.visibility = View.VISIBLE
                if ("1" == rows!![p].activityTag)
                    holder.binding.payTag.text = "热销"
                else if ("2" == rows!![p].activityTag)
                    holder.binding.payTag.text = "抢购"
                else if ("3" == rows!![p].activityTag)
                    holder.binding.payTag.text = "专享"
                else if ("4" == rows!![p].activityTag)
                    holder.binding.payTag.text = "超值"
                else if ("5" == rows!![p].activityTag)
                    holder.binding.payTag.text = "限时"
            }
            val zk = rows!![p].discount!!.toString()
            val zkDel = rows!![p].originalDiscount!!.toString()
            val f1 = java.lang.Float.parseFloat(zk)
            // A fractional discount is turned into a tenths rating: 0.95 × 1000 = 950, rint gives
            // 950, and dividing by 100 shows "9.5折".
            val floatZk = Math.rint((f1 * 1000).toDouble()) / 100 //折扣换算为几折，保留两位小数
            val floatZkDel = Math.rint(
                (java.lang.Float.parseFloat(zkDel) * 1000).toDouble()
            ) / 100 //折扣换算为几折，保留两位小数
            holder.binding.payZhekou.text = floatZk.toString() + "折"
            holder.binding.payOut.text = String.format("${rows!![p].months}个月")
            holder.binding.payZhekouDel.text = floatZkDel.toString() + "折"
            holder.itemView.setOnClickListener {
                // A tap updates the selection fields, recomputes the price without a coupon,
                // recounts the coupons, and redraws every row so the highlight moves.
                meal = p
                discounts = rows!![p].discount
                months = rows!![p].months
                selectedMealId = rows!![p].id
                changePrince()
                setCouponNum(couponData)
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int {
            // Stays 0 until the first upDate.
            return if (rows == null) 0 else rows!!.size
        }
    }

    /**
     * Delivered on the main thread; it opens the latest unpaid recharge order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCleanWechatPayEvent(event: CleanWechatPayEvent) {
        gotoOrderInfoAty()
    }

    /**
     * 跳转到最近一笔未支付充值订单的详情
     */
    fun gotoOrderInfoAty() {
        // Asks for the latest unpaid recharge order with "0" and opens its detail with fixed
        // extras type 2, orderType 0 and phone 1. A null result does nothing.
        viewModel!!.getLastUnPayRechargeOrder("0")
            .observe(this, Observer<Resource<LastUnPayRechargeOrderResponse>> {
                when (it!!.status) {
                    Status.SUCCESS -> {
                        val data = it.data
                        if (data != null) {
                            startActivity(
                                Intent(
                                    this@PayOilActivity,
                                    OrderDetailActivity::class.java
                                )
                                    .putExtra("id", data.id)
                                    .putExtra("type", 2)
                                    .putExtra("orderType", 0)
                                    .putExtra("phone", 1)
                            )
                        }
                    }
                    Status.ERROR -> {
                        findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                        ToastUtils.errMake(this, it.errorCode)
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the subscriber that initData registered.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Message codes for mHandler; the pay and auth codes only need to differ.
         */
        private var SDK_PAY_FLAG = 1
        private var SDK_AUTH_FLAG = 2
        val RSA2_PRIVATE = ""
        //签名秘钥
        val RSA_PRIVATE = ""
    }
}
