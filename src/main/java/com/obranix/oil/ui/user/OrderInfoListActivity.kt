/*
 * A screen showing the fuel order layout, titled in the toolbar.
 */
package com.obranix.oil.ui.user

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** 加油订单 */
class OrderInfoListActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_order_list, "加油订单")
}
