/*
 * A screen showing the register layout, titled in the toolbar.
 */
package com.obranix.oil.ui.login

import com.obranix.oil.R
import com.obranix.oil.ui.BaseActivity

/** 注册 */
class RegisterActivity : BaseActivity() {
    override fun setContentLayout() = showPage(R.layout.fragment_register, "注册")
}
