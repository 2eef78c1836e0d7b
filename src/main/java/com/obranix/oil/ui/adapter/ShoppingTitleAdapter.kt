/*
 * Lists goods by name and price, so a price of "12" reads ¥12; the list starts empty until upDate
 * supplies rows.
 */
package com.obranix.oil.ui.adapter

import android.app.Activity
import android.widget.TextView

import com.obranix.oil.R
import com.obranix.oil.net.response.ShoppingSellResponse

/** Goods on sale: each good's name and price. */
class ShoppingTitleAdapter(activity: Activity) : RowAdapter<ShoppingSellResponse>(R.layout.adapter_home_shopping, emptyList(), { view, goods ->
    view.findViewById<TextView>(R.id.shoppingName).text = goods.name
    view.findViewById<TextView>(R.id.shoppingPrice).text = "¥${goods.price}"
}) {
    var homePage = false
}
