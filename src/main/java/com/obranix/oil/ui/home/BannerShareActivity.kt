/*
 * A screen showing the share layout, titled in the toolbar.
 */
package com.obranix.oil.ui.home

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

class BannerShareActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_banner_share, "分享有礼")
}
