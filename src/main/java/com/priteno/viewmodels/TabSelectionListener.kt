/*
 * Reports each newly selected tab to AppManager as the ProfileTab at the same position, so tab
 * order must match the enum order; reselect and unselect are ignored.
 */
package com.priteno.viewmodels

import com.priteno.adapters.TabsPagerAdapter
import com.priteno.managers.AppManager
import com.google.android.material.tabs.TabLayout

class TabSelectionListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        val profileTab = TabsPagerAdapter.ProfileTab.values()[tab.position]
        AppManager.setActiveSection(profileTab)
    }
}
