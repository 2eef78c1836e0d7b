/*
 * Shows a long image whose drawable id the caller passes as "imageId".
 */
package com.obranix.oil.ui.home

import android.widget.ImageView

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** Shows the long image of extra "imageId". */
class BannerViewActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_banner, "安全保障")

    /**
     * Without the extra, 0 is passed as the resource id.
     */
    override fun initView() {
        findViewById<ImageView>(R.id.bannerImage).setImageResource(intent.getIntExtra("imageId", 0))
    }
}
