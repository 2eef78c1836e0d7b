/*
 * A screen showing the order layout, titled by the caller's "title" extra.
 */
package com.obranix.oil.ui.user

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** 商品订单或领卡订单, 标题由调用方给出 */
class OrderInfoShoppingActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_shopping_orderinfo, intent.getStringExtra("title"))
}
