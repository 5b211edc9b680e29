/*
 * Orders interest items with featured ones first; both arguments must be SelectableInterestItem,
 * or the cast throws.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

class ScoreComparator<T> : Comparator<Any> {
    override fun compare(
        o1: Any?,
        o2: Any?
    ): Int = compareValues(
        (o2 as InterestsAdapter.InterestItem.SelectableInterestItem).isFeatured,
        (o1 as InterestsAdapter.InterestItem.SelectableInterestItem).isFeatured
    )
}
