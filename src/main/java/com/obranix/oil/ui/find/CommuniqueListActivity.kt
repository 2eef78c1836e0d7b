/*
 * A screen showing the notices layout, with its title in the toolbar.
 */
package com.obranix.oil.ui.find

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

class CommuniqueListActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.activity_home_information, "官方公告")
}
