/*
 * Lets the user pick a fuel-card package from a server list, set a monthly top-up amount in steps
 * of 100 and optionally apply a coupon, then hands the choice back to the calling screen.
 * getPayMeal loads the packages into MyAdapter and copies the selected row's discount, months and
 * id into fields. allPrince and changePrince read those fields to draw the original price, the
 * discounted price, the saving and the total. couponData, fetched on resume when a token is
 * stored, is filtered again by setCouponNum after each change of amount or package. The pay button
 * puts the shown values into the result intent and finishes.
 */
package com.obranix.oil.ui.home

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Handler
import android.support.v7.widget.RecyclerView
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.databinding.AdapterOilPayBinding
import com.obranix.oil.net.Constants
import com.obranix.oil.net.response.GetCouponNumResponse
import com.obranix.oil.net.response.PayMealResponse
import com.obranix.oil.ui.BaseActivity
import com.obranix.oil.ui.adapter.DataBoundViewHolder
import com.obranix.oil.ui.pay.SelectCouponActivity
import com.obranix.oil.utils.DialogLoginUtils
import com.obranix.oil.utils.MealMinuteDialog
import com.obranix.oil.utils.SharedPreferencesUtils
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel

import kotlinx.android.synthetic.main.activity_oil_meal.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MealOilActivity : BaseActivity() {
    /**
     * Index of the selected row in the loaded package list, starting at the first row; getPayMeal
     * reads rows[meal], so it must stay within the list size.
     */
    @JvmField
    var meal = 0
    private var viewModel: MainViewModel? = null

    /**
     * Month count of the selected package as text; while it is empty or null most handlers return
     * early, because parseInt would throw on it.
     */
    @JvmField
    var months: String? = null
    private var payId: String? = null
    /**
     * Id of the selected package; it is sent to the coupon picker and returned in the result.
     */
    @JvmField
    var id: String? = null
    /**
     * Price multiplier of the selected package, e.g. 0.95 means paying 95% of the original;
     * changePrince dereferences it, so getPayMeal or a row click must set it first.
     */
    @JvmField
    var discounts: Double? = null
    private var savePrice = 0.0
    /**
     * Id of the chosen coupon. Any amount or package change sets it to empty; while it is set,
     * setCouponNum leaves the coupon label showing the deduction instead of a count.
     */
    var couponId: String? = null
    /**
     * Monthly top-up amount; the buttons move it by 100 and refuse to take it below 100.
     */
    private var money = 500
    /**
     * numList and monthList are filled by listAdd and handed to MealMinuteDialog: entry numbers
     * and their matching dates.
     */
    private val numList = ArrayList<String>()
    private val monthList = ArrayList<String>()
    /**
     * Shared by every listAdd pass; its time is reset to the start date before each offset, so
     * offsets never pile up.
     */
    internal var calendar = Calendar.getInstance()
    internal var sdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Positions in couponData of the coupons that the current amount and months qualify for; only
     * its size is displayed.
     */
    private val couponList = ArrayList<Int>()
    @JvmField
    var couponData: List<GetCouponNumResponse>? = null
    private var token: String? = null

    override fun setContentLayout() {
        setContentView(R.layout.activity_oil_meal)
        viewModel = MainViewModel()
    }

    override fun initView() {
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun initData() {

        // An empty token means no login: onResume skips the coupon fetch and the coupon row opens
        // a login dialog instead.
        token = SharedPreferencesUtils.getString(this, Constants.USER_TOKEN, "")
        reciveCard.setOnClickListener { startActivity(Intent(this@MealOilActivity, ReceiveOilActivity::class.java)) }
        payInfoLayout.setOnClickListener {
            // There is nothing to allocate until a package is loaded.
            if (TextUtils.isEmpty(months)) return@setOnClickListener
            listAdd(Integer.parseInt(months!!), Date()) //获取月列表
            val month = payMonth.text.toString()
            val price = payMoney.text.toString()
            MealMinuteDialog(this@MealOilActivity, month, numList, monthList, price).show()//时间分配
        }
        payMoney.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Emptying the field keeps money at its last value instead of parsing an empty
                // string.
                if (TextUtils.isEmpty(s)) return
                // Keeps money, the prices and the coupon count in step with the field; the field
                // holds digits only, so parseInt is used without a guard.
                money = Integer.parseInt(s.toString())
                changePrince()
                setCouponNum(couponData)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        adapter = MyAdapter()
        payRecycler.adapter = adapter

        payIv.setOnClickListener { }

        // setText fires the watcher above, which already recomputes; the explicit calls repeat
        // that with the same state and give the same result.
        payAdd.setOnClickListener {
            money += 100
            payMoney.setText("" + money)
            changePrince()
            setCouponNum(couponData)
        }
        payDel.setOnClickListener {
            if (money <= 100) {
                Toast.makeText(ct, "最少充100元", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            money -= 100
            payMoney.setText("" + money)
            changePrince()
            setCouponNum(couponData)
        }

        payCouponLayout.setOnClickListener {
            if (TextUtils.isEmpty(token)) {
                DialogLoginUtils().dialogLogin(this)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(months)) return@setOnClickListener
            // The price sent is the undiscounted total, money times months, e.g. 500 × 3 = 1500;
            // request code 101 is handled in onActivityResult.
            startActivityForResult(Intent(ct, SelectCouponActivity::class.java)
                    .putExtra("id", id)
                    .putExtra("price", (money * Integer.parseInt(months)).toString())
                    .putExtra("type", 1), 101)
        }

        // Initial load with no coupon deduction; rows[meal], the first row, becomes the selection.
        getPayMeal(0.0, false)
        pay.setOnClickListener {

            if (TextUtils.isEmpty(months)) {
                Toast.makeText(ct, "请选择套餐", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(payMoney.text)) {
                Toast.makeText(ct, "最少充100元", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // money is the raw field text, and savePrice is the paySave text with its "(省…)"
            // wrapper, not a bare number.
            val intent = Intent()
            intent.putExtra("money", payMoney.text.toString())
            intent.putExtra("month", months)//充多少个月
            intent.putExtra("allPrice", payAllPrice.text.toString())
            intent.putExtra("savePrice", paySave.text.toString())
            intent.putExtra("id", id)
            intent.putExtra("couponId", couponId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (TextUtils.isEmpty(token)) return
        // The fetch runs 1200 ms after each resume; its result lands in couponData and refreshes
        // the count.
        Handler().postDelayed({ getCouponAvailable() }, 1200)
    }

    private fun getCouponAvailable() {
        viewModel!!.getCouponNum("0").observe(this, Observer {
            assert(it != null)
            when (it!!.status) {
                Status.SUCCESS -> {

                    // Stored so that later amount or package changes can filter it again without
                    // another request.
                    couponData = it.data
                    setCouponNum(couponData)
                }
                Status.ERROR -> ToastUtils.errMake(this, it.errorCode)
            }
        })
    }

    /**
     * Rebuilds couponList by useType: "1" needs money × months to reach conditionValue, "0" needs
     * months ≥ conditionValue, and "2" needs money ≥ monthMoneyValue and months ≥ monthValue. With
     * money 500 and months "3", a type-1 coupon with conditionValue 1000 counts, while a type-0
     * coupon with 6 does not. Other useType values are never counted.
     */
    fun setCouponNum(data: List<GetCouponNumResponse>?) {
        couponList.clear()
        if (data == null) return
        for (i in data.indices) {
            if ("1" == data[i].useType) {
                // With no package selected, no coupon qualifies; breaking leaves couponList empty,
                // so the count shows 0.
                if (TextUtils.isEmpty(months)) break
                if (money * Integer.parseInt(months) >= data[i].conditionValue) {
                    couponList.add(i)
                }
            } else if ("0" == data[i].useType) {
                if (TextUtils.isEmpty(months)) break
                if (Integer.parseInt(months!!) >= data[i].conditionValue) {
                    couponList.add(i)
                }
            } else if ("2" == data[i].useType) {
                if (TextUtils.isEmpty(months)) break
                if (money >= data[i].monthMoneyValue && Integer.parseInt(months) >= data[i].monthValue) {
                    couponList.add(i)
                }
            }
        }
        // The count is written only while no coupon is chosen, so a chosen coupon's "元" label
        // stays.
        if (TextUtils.isEmpty(couponId)) payCouponNum.text = String.format("%d张", couponList.size)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a coupon is picked, it is stored and the packages are reloaded, so getPayMeal
        // passes its deduction to allPrince and the prices are drawn again.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            couponId = data.getStringExtra("id")
            couponPrice = data.getStringExtra("price")
            payCouponNum.text = String.format("%s元", couponPrice)
            getPayMeal(java.lang.Double.parseDouble(couponPrice!!), true)
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data == null) return
            selectLinear.visibility = View.VISIBLE
            unSelectLinear.visibility = View.GONE
            val type = data.getStringExtra("type")
            if ("0" == type) {
                selectImg.setImageResource(R.drawable.zsh)
            } else {
                selectImg.setImageResource(R.drawable.zsy)
            }
            val num = data.getStringExtra("num")
            selectCard.text = "卡号: $num"
        }
    }

    /**
     * Fills numList with 1..months and monthList with yyyy-MM-dd dates offset from date. For a
     * single month the one entry is a month after date; otherwise entry i is i months after date,
     * so 3 months gives date, date plus 1 month and date plus 2 months.
     */
    internal fun listAdd(months: Int, date: Date) {
        numList.clear()
        monthList.clear()
        for (i in 0 until months) {
            numList.add((i + 1).toString())
            calendar.time = date
            if (months == 1)
                calendar.add(Calendar.MONTH, i + 1)
            else
                calendar.add(Calendar.MONTH, i)
            monthList.add(sdf.format(calendar.time))
        }
    }

    private fun getPayMeal(couponPrice: Double, isSelect: Boolean) {
        // Each call observes a new request; on success the list is replaced and the prices are
        // drawn with the given coupon deduction.
        viewModel!!.payMeal(1, 10).observe(this, Observer { response ->
            assert(response != null)
            when (response!!.status) {
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    progress.visibility = View.GONE
                    // A success without data leaves the list and selection as they were.
                    val data = response.data ?: return@Observer
                    val rows = data.rows
                    adapter!!.upDate(rows)
                    // allPrince takes months straight from the row, so it does not depend on the
                    // months field, which is updated two lines below.
                    allPrince(rows[meal].discount, rows[meal].months, couponPrice)
                    discounts = rows[meal].discount
                    months = rows[meal].months
                    id = rows[meal].id

                }
                Status.ERROR -> {
                    progress.visibility = View.GONE
                    ToastUtils.errMake(this, response.errorCode)
                }
            }
        })

    }

    /**
     * Draws the price block. With money 500, months "3" and discount 0.95: price 1500, p 1425.0,
     * formatPrice 1425.0 and saving 75.0; with a coupon of 20 the total becomes 1405.0 and the
     * saving 95.0.
     */
    internal fun allPrince(discountPrice: Double?, months: String, couponPrice: Double) {
        // Returning here keeps parseInt from seeing an empty string.
        if (TextUtils.isEmpty(months)) return
        payMonth.text = String.format("%s个月", months)
        val price = money * Integer.parseInt(months)
        val string = SpannableString("充" + months + "个月原价" + price + "元,折扣价")
        val span = ForegroundColorSpan(Color.parseColor("#FA5353"))
        // The struck-out red span starts after "充", the months digits and "个月原价" (1 + 4 = 5 chars
        // past the months length) and covers exactly the price digits; e.g. months "3", price 1500
        // gives chars 6 to 10.
        string.setSpan(span, months.length + 5, months.length + 5 + price.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(StrikethroughSpan(), months.length + 5, months.length + 5 + price.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        payYuanPrice.text = string
        val p = price.toDouble() * discountPrice!!
        // Rounds to one decimal: 1234.56 → 12345.6 → 12346 → 1234.6.
        val formatPrice = Math.round(p * 10).toDouble() / 10
        savePrice = price - formatPrice
        val string2 = SpannableString(formatPrice.toString() + "元,省" + savePrice)
        // The first red span covers the discounted price. The second starts 3 chars past it,
        // skipping "元,省", and runs to the end, so it covers the saving.
        string2.setSpan(span, 0, formatPrice.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string2.setSpan(ForegroundColorSpan(Color.parseColor("#FA5353")), formatPrice.toString().length + 3, string2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        payNewPrice.text = string2
        // The coupon is added to the saving only after payNewPrice is built, so that line shows
        // the discount saving alone while paySave includes the coupon.
        savePrice += couponPrice
        // The total is returned to the caller as shown, "¥" prefix included.
        payAllPrice.text = "¥" + (formatPrice - couponPrice)
        paySave.text = "(省" + savePrice + ")"

    }

    /**
     * Deduction of the chosen coupon as text, or "" when none is chosen.
     */
    var couponPrice: String? = null

    /**
     * Redraws the prices after an amount change. It clears the coupon first, so the total is the
     * discounted price with no deduction.
     */
    internal fun changePrince() {
        couponPrice = ""
        couponId = ""
        if (TextUtils.isEmpty(months)) return
        payMonth.text = String.format("%s个月", months)
        val price = money * Integer.parseInt(months!!)
        val string = SpannableString("充" + months + "个月原价" + price + "元,折扣价")
        val span = ForegroundColorSpan(Color.parseColor("#FA5353"))
        string.setSpan(span, months.toString().length + 5, months.toString().length + 5 + price.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(StrikethroughSpan(), months.toString().length + 5, months.toString().length + 5 + price.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        payYuanPrice.text = string
        val p = price.toDouble() * discounts!!
        val formatPrice = Math.round(p * 10).toDouble() / 10
        savePrice = price - formatPrice
        val string2 = SpannableString(formatPrice.toString() + "元,省" + savePrice)
        string2.setSpan(span, 0, formatPrice.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string2.setSpan(ForegroundColorSpan(Color.parseColor("#FA5353")), formatPrice.toString().length + 3, string2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        payNewPrice.text = string2

        // couponPrice was set to "" at the top, so this takes the first branch.
        if (TextUtils.isEmpty(couponPrice)) {
            payAllPrice.text = "¥$formatPrice"
            paySave.text = "(省" + savePrice + ")"
        } else {
            val p = couponPrice!!.toDouble()
            savePrice += p
            payAllPrice.text = "¥" + (formatPrice - p)
            paySave.text = "(省" + savePrice + ")"
        }
    }


    /**
     * Created in initData; getPayMeal and the row click dereference it.
     */
    private var adapter: MyAdapter? = null

    /**
     * Shows one card per package: the row at meal is enabled with white text on the card
     * background, and the others are disabled with black text.
     */
    inner class MyAdapter : RecyclerView.Adapter<DataBoundViewHolder<AdapterOilPayBinding>>() {
        var rows: List<PayMealResponse.Rows>? = null
        /**
         * Coupon deduction passed to allPrince when a row is clicked.
         */
        var couponMoney: Double? = null
        fun upDate(rows: List<PayMealResponse.Rows>) {
            this.rows = rows
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): DataBoundViewHolder<AdapterOilPayBinding> {
            val binding = DataBindingUtil.inflate<AdapterOilPayBinding>(LayoutInflater.from(viewGroup.context), R.layout.adapter_oil_pay, viewGroup, false)
            return DataBoundViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DataBoundViewHolder<AdapterOilPayBinding>, i: Int) {
            if (meal == i) {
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
            // activityTag "0" hides the badge, and "1" to "5" map to fixed labels.
            if ("0" == rows!![i].activityTag) {
                holder.binding.payTag.visibility = View.GONE
            } else {
                holder.binding.payTag.visibility = View.VISIBLE
                if ("1" == rows!![i].activityTag) {
                    holder.binding.payTag.text = "热销"
                } else if ("2" == rows!![i].activityTag) {
                    holder.binding.payTag.text = "抢购"
                } else if ("3" == rows!![i].activityTag) {
                    holder.binding.payTag.text = "专享"
                } else if ("4" == rows!![i].activityTag) {
                    holder.binding.payTag.text = "超值"
                } else if ("5" == rows!![i].activityTag) {
                    holder.binding.payTag.text = "限时"
                }
            }


            val discount = java.lang.Double.toString(rows!![i].discount)
            val originalDiscount = java.lang.Double.toString(rows!![i].originalDiscount)
            // Turns the multiplier into a tenths rating: 0.95 → 950 → 9.5, shown as "9.5折"; rint
            // rounds off the float error that the Float conversion can add.
            val floatZk = Math.rint((discount.toFloat() * 1000).toDouble()) / 100
            val floatZkDel = Math.rint((originalDiscount.toFloat() * 1000).toDouble()) / 100
            holder.binding.payZhekou.text = floatZk.toString() + "折"
            holder.binding.payOut.text = rows!![i].months + "个月"
            holder.binding.payZhekouDel.text = floatZkDel.toString() + "折"
            // A click makes row i the selection. It clears the coupon, updates the fields,
            // restyles all rows, then draws the prices with no deduction and recounts the coupons.
            holder.itemView.setOnClickListener {
                couponPrice = ""
                couponId = ""
                payCouponNum.text = couponPrice
                meal = i
                discounts = rows!![i].discount
                months = rows!![i].months
                id = rows!![i].id
                notifyDataSetChanged()
                // couponPrice was just cleared, so couponMoney is 0.0 here.
                if (TextUtils.isEmpty(couponPrice)) couponMoney = 0.0 else couponMoney = java.lang.Double.parseDouble(couponPrice!!)
                allPrince(rows!![i].discount, rows!![i].months, couponMoney!!)
                setCouponNum(couponData)
            }
        }

        override fun getItemCount(): Int {
            // Returns 0 until upDate supplies the rows.
            return rows?.size ?: 0
        }
    }
}
