package com.priteno.model

import com.priteno.adapters.TabsPagerAdapter

class ActivityCounter(
        var item: TabsPagerAdapter.ProfileTab? = null,
        var count: Int = 0,
        var unreadCount: Int = 0,
        var isNew: Boolean = false
) {
    /** False only for a counter still holding the -1 sentinel counts. */
    val notEmpty: Boolean
        get() = count != -1

    companion object {
        /**
         * Counts of -1 set this sentinel apart from any real count, zero included.
         */
        val EMPTY = ActivityCounter(count = -1, unreadCount = -1)
    }
}
