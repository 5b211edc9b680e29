package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter

/**
 * Descending order by featured, because the second item's value is compared with the first's.
 */
internal class ScoreComparator2 : Comparator<InterestsAdapter.Item.SelectableInterestItem> {
    override fun compare(
        selectableInterestItem: InterestsAdapter.Item.SelectableInterestItem,
        o: InterestsAdapter.Item.SelectableInterestItem
    ) = compareValues(o.featured, selectableInterestItem.featured)
}
