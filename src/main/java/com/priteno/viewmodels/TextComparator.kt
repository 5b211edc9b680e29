/*
 * Orders items by their interest text after casting both to BlindDatesItem, so any other item type
 * throws ClassCastException.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

class TextComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues((a as InterestsAdapter.InterestItem.BlindDatesItem).interest.text,
            (b as InterestsAdapter.InterestItem.BlindDatesItem).interest.text)
    }
}
