/*
 * A screen showing the address layout, titled in the toolbar.
 */
package com.obranix.oil.ui.shopping

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** 地址管理 */
class AddressMangerActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_address_manger, "地址管理")
}
