/*
 * Handles a tap on one meal row. It stores that row's index, discount, months and id on the owning
 * activity and drops any picked coupon. It then redraws the list and recomputes the price.
 */
package com.obranix.oil.ui.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.obranix.oil.R

// Selecting a meal clears the chosen coupon and recalculates the price.
class MealClickListener(private val adapter: PayOilActivity.MyAdapter, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.activity.couponPrice = ""
        adapter.activity.couponId = ""
        val num: TextView = adapter.activity.findViewById(R.id.payCouponNum)
        // Shows the now-empty coupon price in the coupon field.
        num.text = adapter.activity.couponPrice
        adapter.activity.meal = index
        adapter.activity.discounts = adapter.rows!![index].discount
        adapter.activity.months = adapter.rows!![index].months
        adapter.activity.selectedMealId = adapter.rows!![index].id
        // Rebinds every row so the list reflects the new meal index.
        adapter.notifyDataSetChanged()
        if (TextUtils.isEmpty(adapter.activity.couponPrice)) {
            adapter.couponMoney = 0.0
        } else {
            adapter.couponMoney = adapter.activity.couponPrice!!.toDouble()
        }
        // The coupon amount passed here is 0.0, because the coupon price was cleared above.
        adapter.activity.allPrince(adapter.rows!![index].discount, adapter.rows!![index].months, adapter.couponMoney!!)
        adapter.activity.setCouponNum(adapter.activity.couponData)
    }

}
