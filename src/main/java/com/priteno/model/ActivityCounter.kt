package com.priteno.model

import com.priteno.adapters.TabsPagerAdapter

class ActivityCounter(
        var item: TabsPagerAdapter.ProfileTab? = null,
        var count: Int = 0,
        var unreadCount: Int = 0,
        var isNew: Boolean = false
) {
    companion object {
        /**
         * Counts of -1 set this sentinel apart from any real count, zero included.
         */
        val EMPTY = ActivityCounter(count = -1, unreadCount = -1)
    }
}
