/*
 * Orders items as StoryFragment by boostExpiredAt, with a null expiry sorting before any value;
 * other item types fail the cast.
 */
package com.priteno.viewmodels

import com.priteno.server.model.story.StoryFragment

class BoostExpiryComparator<T> : java.util.Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as StoryFragment).boostExpiredAt, (b as StoryFragment).boostExpiredAt)
}
