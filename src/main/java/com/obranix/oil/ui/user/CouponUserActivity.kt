/*
 * A screen showing the user's coupon layout, titled in the toolbar.
 */
package com.obranix.oil.ui.user

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** 优惠券 */
class CouponUserActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_user_coupon, "优惠券")
}
