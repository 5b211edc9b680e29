/*
 * Keeps a bottom navigation bar and a ViewPager2 in step in both directions. A menu selection
 * moves the pager through onMenuItemSelected, and a page change sets selectedItemId through the
 * registered callback. Construction adds a BadgeCounter to every item view and keeps the ones on
 * the chats and activity items for setBadgeCount. Menu selections move pages only once
 * setMainPager has been called; before that, pager is null and selections just return.
 */
package com.priteno.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import com.priteno.R
import com.priteno.adapters.MainPagerAdapter
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

@SuppressLint("RestrictedApi")
class MainBottomNavigationView(context: Context, attributeSet: AttributeSet?) :
    BottomNavigationView(context, attributeSet) {

    private var pager: ViewPager2? = null
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Each known tab position maps to its menu id; any other position, such as the search
            // page, selects tab_search.
            override fun onPageSelected(position: Int) {
                val menuItemId =
                    when (position) {
                        MainPagerAdapter.Tab.ACTIVITY.ordinal -> R.id.tab_activity
                        MainPagerAdapter.Tab.CHATS.ordinal -> R.id.tab_chatsHistory
                        MainPagerAdapter.Tab.LIKE_BOOK.ordinal -> R.id.tab_likes
                        MainPagerAdapter.Tab.OWN_PROFILE.ordinal -> R.id.tab_own_profile
                        else -> R.id.tab_search
                    }
                selectedItemId = menuItemId
            }
        }

    private var chatsBadge: BadgeCounter? = null
    private var activityBadge: BadgeCounter? = null

    init {
        setOnItemSelectedListener { onMenuItemSelected(it) }
        // The first child must be a BottomNavigationMenuView holding BottomNavigationItemView
        // children, or the casts throw.
        val menuView: BottomNavigationMenuView = getChildAt(0) as BottomNavigationMenuView
        val itemCount = menuView.childCount
        for (i in 0 until itemCount) {
            // Add counters
            val counter: BadgeCounter = BadgeCounter(context)
            val itemView: BottomNavigationItemView = menuView.getChildAt(i) as BottomNavigationItemView
            itemView.addView(counter)
            when (itemView.id) {
                R.id.tab_chatsHistory -> chatsBadge = counter
                R.id.tab_activity -> activityBadge = counter
            }
        }
        // Every item view gets a BottomNavClickListener bound to this bar, replacing the view's
        // current click listener.
        for (i in 0 until (getChildAt(0) as BottomNavigationMenuView).childCount) {
            ((getChildAt(0) as BottomNavigationMenuView).getChildAt(i) as BottomNavigationItemView).setOnClickListener(
                BottomNavClickListener(this)
            )
        }
        // Clears any window-insets listener on this view, so insets fall back to the default View
        // handling.
        setOnApplyWindowInsetsListener(null)
    }

    fun onMenuItemSelected(item: MenuItem): Boolean =
        when (val destId = item.itemId) {
            // Returning false leaves search unselected, so the bar keeps highlighting the previous
            // item and the pager does not move.
            R.id.tab_search -> false

            R.id.tab_likes,
            R.id.tab_chatsHistory,
            R.id.tab_own_profile,
            R.id.tab_activity
                -> {
                when (destId) {
                    R.id.tab_activity -> pager?.setCurrentItem(MainPagerAdapter.Tab.ACTIVITY.ordinal, true)
                    R.id.tab_chatsHistory -> pager?.setCurrentItem(MainPagerAdapter.Tab.CHATS.ordinal, true)
                    R.id.tab_likes -> pager?.setCurrentItem(MainPagerAdapter.Tab.LIKE_BOOK.ordinal, true)
                    R.id.tab_own_profile -> pager?.setCurrentItem(MainPagerAdapter.Tab.OWN_PROFILE.ordinal, true)
                }
                true
            }
            else -> true
        }

    /**
     * Unregistering first stops a repeat call with the same pager from adding the callback twice.
     */
    fun setMainPager(mainPager: ViewPager2) {
        pager = mainPager
        pager?.unregisterOnPageChangeCallback(pageChangeListener)
        pager?.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Only ACTIVITY and CHATS have badges. Other tabs, or a menu without those ids, make the call
     * do nothing.
     */
    fun setBadgeCount(item: MainPagerAdapter.Tab, count: Int) {
        when (item) {
            MainPagerAdapter.Tab.ACTIVITY -> activityBadge
            MainPagerAdapter.Tab.CHATS -> chatsBadge
            else -> null
        }?.apply { setCount(count) }
    }
}
