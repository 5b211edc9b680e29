/*
 * Orders selectable interest items by their interest text, ascending; both arguments must be
 * SelectableInterestItem or the cast throws.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

class AdapterTextComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (a as InterestsAdapter.InterestItem.SelectableInterestItem).interest.text,
            (b as InterestsAdapter.InterestItem.SelectableInterestItem).interest.text
        )
    }
}
