/*
 * A screen showing the user's card layout, titled in the toolbar.
 */
package com.obranix.oil.ui.user

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** 我的油卡 */
class OilUserCardActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_user_card, "我的油卡")
}
