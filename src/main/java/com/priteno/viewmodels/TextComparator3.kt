/*
 * Sorts selectable interest items by interest text in natural String order, which is
 * case-sensitive; any other item type fails the cast.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

class TextComparator3<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as InterestsAdapter.InterestItem.SelectableInterestItem).interest.text,
        (b as InterestsAdapter.InterestItem.SelectableInterestItem).interest.text,
    )
}
