/*
 * Orders profiles by activity time, newest first; any non-Profile element throws
 * ClassCastException.
 */
package com.priteno.utils.activity

import com.priteno.server.model.profile.Profile

// Newest activity first
class ActivityTimeComparator<T>(

) : Comparator<T> {
    override fun compare(first: T, second: T) = compareValues((second as Profile).activity.time, (first as Profile).activity.time)
}
