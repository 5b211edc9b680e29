/*
 * Orders BlindDatesItem entries by isChecked in reverse, since b is compared before a, so checked
 * items come first.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

class ScoredItemComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(
            (b as InterestsAdapter.InterestItem.BlindDatesItem).isChecked,
            (a as InterestsAdapter.InterestItem.BlindDatesItem).isChecked
        )
    }
}
