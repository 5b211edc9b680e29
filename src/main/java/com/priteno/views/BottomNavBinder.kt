/*
 * Passes a tab and badge-count pair to the navigation view's setBadgeCount; both methods do the
 * same thing and do nothing when the pair is null.
 */
package com.priteno.views

import com.priteno.adapters.MainPagerAdapter

object BottomNavBinder {

    @JvmStatic
    fun applyTabState(view: MainBottomNavigationView, tabPair: Pair<MainPagerAdapter.Tab, Int>?) {
        tabPair?.let { view.setBadgeCount(it.first, it.second) }
    }

    @JvmStatic
    fun applyTabStateAlt(view: MainBottomNavigationView, tabPair: Pair<MainPagerAdapter.Tab, Int>?) {
        tabPair?.let { view.setBadgeCount(it.first, it.second) }
    }
}
