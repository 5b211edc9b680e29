/*
 * A TabLayoutMediator configuration strategy that leaves every tab unchanged.
 */
package com.priteno

class EmptyTabSelectedListener : com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        //required method
    }
}
