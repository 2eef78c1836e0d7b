package com.obranix.oil.utils

import com.flyco.tablayout.listener.CustomTabEntity

/** A bottom tab: its icons when unselected and selected, and its title. */
class NavigatorTab(private val unSelectedIcon: Int, private val selectedIcon: Int, private val title: String) : CustomTabEntity {
    override fun getTabTitle() = title

    /**
     * The icons are drawable ids, handed unchanged to the tab layout.
     */
    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
