/*
 * Shows the home page's plans by name and monthly price, starting empty until upDate supplies
 * rows. Tapping a row opens PayOilActivity with the plan's id and price as the string extras
 * "mealId" and "price".
 */
package com.obranix.oil.ui.adapter

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.net.response.HomeMealResponse
import com.obranix.oil.ui.fragment.PayOilActivity

/** The home page's plans; a tap opens the plan's recharge screen. */
class HomeMealAdapter(activity: Activity) : RowAdapter<HomeMealResponse>(R.layout.adapter_home_pay_new, emptyList(), { view, meal ->
    view.findViewById<TextView>(R.id.mealName).text = meal.name
    /**
     * Example: a price of "99" reads ¥99/月.
     */
    view.findViewById<TextView>(R.id.mealPrice).text = "¥${meal.price}/月"
    view.setOnClickListener {
        activity.startActivity(Intent(activity, PayOilActivity::class.java).putExtra("mealId", meal.id).putExtra("price", meal.price))
    }
})
