/*
 * Asks the server for the coupons that fit the plan and total price passed in, lists them, and
 * returns the tapped coupon's id and price with RESULT_OK. The caller must start this screen for a
 * result and pass the extras "id" and "price".
 */
package com.obranix.oil.ui.pay

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.common.Status
import com.obranix.oil.ui.BaseActivity
import com.obranix.oil.ui.adapter.RowAdapter
import com.obranix.oil.utils.ToastUtils
import com.obranix.oil.view.MainViewModel

/** Lists the user's coupons usable for the plan "id" and its total "price"; a tap returns the coupon's "id" and "price". */
class SelectCouponActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_select_coupon, "选择优惠券")

    override fun initData() {
        // The literal "0" and both extras go to getCouponNum as given; an absent extra is passed
        // as null.
        MainViewModel().getCouponNum("0", intent.getStringExtra("id"), intent.getStringExtra("price")).observe(this, Observer {
            when (it!!.status) {
                // The adapter is set only once data arrives, so until then the RecyclerView shows
                // nothing. A price of "5" reads 5元.
                Status.SUCCESS -> findViewById<RecyclerView>(R.id.recycler).adapter = RowAdapter(R.layout.adapter_select_coupon, it.data!!) { view, row ->
                    view.findViewById<TextView>(R.id.couponPrice).text = "${row.price}元"
                    view.findViewById<TextView>(R.id.couponName).text = row.name
                    view.setOnClickListener {
                        // Leaving without a tap returns RESULT_CANCELED with no coupon.
                        setResult(Activity.RESULT_OK, Intent().putExtra("id", row.id).putExtra("price", row.price))
                        finish()
                    }
                }
                Status.ERROR -> ToastUtils.errMake(this, it.errorCode)
                Status.LOADING -> {}
            }
        })
    }
}
