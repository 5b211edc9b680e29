/*
 * Accepts a pair only when its first element is the activity tab and the main fragment is shown.
 */
package com.priteno.managers

import com.priteno.adapters.MainPagerAdapter

private object HomeActivityFilter : (Pair<*, *>) -> Boolean {
    override fun invoke(homePageItem: Pair<*, *>): Boolean =
        homePageItem.first == MainPagerAdapter.Tab.ACTIVITY && AppManager.isMainFragmentShown()
}
