package com.priteno

/**
Ignores the tab passed to it
 **/
class EmptyTabListener : com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        //required method
    }
}
