/*
 * Comparator that orders interest items by their text.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

class TextComparator2<T> : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        // Both arguments are cast to LikeBookItem2, so an item of any other type throws
        // ClassCastException.
        return compareValues((p0 as InterestsAdapter.InterestItem.LikeBookItem2).interest.text,
                (p1 as InterestsAdapter.InterestItem.LikeBookItem2).interest.text)
    }
}
