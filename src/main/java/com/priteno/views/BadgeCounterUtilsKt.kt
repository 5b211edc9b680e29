/*
 * Top-level helper that sets a badge counter's count by delegating to its setCount.
 */
package com.priteno.views

fun setBadgeCount(view: BadgeCounter, count: Int) {
    view.setCount(count)
}
