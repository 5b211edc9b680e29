/*
 * Puts featured interests first by comparing the second item's isFeatured with the first's; two
 * items with the same flag compare as 0.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

internal class ScoreComparator2 : Comparator<InterestsAdapter.InterestItem.SelectableInterestItem> {
    override fun compare(
        selectableInterestItem: InterestsAdapter.InterestItem.SelectableInterestItem,
        o: InterestsAdapter.InterestItem.SelectableInterestItem
    ) = compareValues(o.isFeatured, selectableInterestItem.isFeatured)
}
