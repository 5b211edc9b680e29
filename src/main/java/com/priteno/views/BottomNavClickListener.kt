package com.priteno.views

import android.view.View
import com.priteno.R
import com.priteno.managers.AnalyticsManager

class BottomNavClickListener(val navigationView: MainBottomNavigationView) : View.OnClickListener {

    override fun onClick(view: View) {
        navigationView.selectedItemId = view.id
        // The tab is read back after the selection. Tabs other than the three listed log no event.
        val currentTab = navigationView.selectedItemId
        when (currentTab) {
            R.id.navigation_ai_chat -> AnalyticsManager.logActivityTabbarClick()
            R.id.navigation_chat -> AnalyticsManager.logChatTabbarClick()
            R.id.navigation_like_book -> AnalyticsManager.logLikebookTabbarClick()
        }
    }
}
