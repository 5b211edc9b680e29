/*
 * Counter state for one tab; EMPTY sets both counts to -1.
 */
package com.priteno.model

class TabCounterData(
    var item: Any? = null,
    var count: Int = 0,
    var unreadCount: Int = 0,
    var isNew: Boolean = false,
    val position: Int = 0
) {
    companion object {
        val EMPTY = TabCounterData(count = -1, unreadCount = -1)
    }
}
