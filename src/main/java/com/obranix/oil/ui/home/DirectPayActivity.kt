/*
 * A screen showing the direct card top-up layout, titled in the toolbar.
 */
package com.obranix.oil.ui.home

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

class DirectPayActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_direct_pay, "油卡直充")
}
