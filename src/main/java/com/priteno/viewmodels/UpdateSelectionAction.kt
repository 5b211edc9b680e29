/*
 * Applies chosen interest ids to the blind-date items: each item is marked checked when its id is
 * in the list. The items are then re-sorted into the adapter, and the checked count is shown as a
 * plural label.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.adapters.InterestsAdapter

internal class UpdateSelectionAction(private val interests: List<InterestsAdapter.InterestItem.BlindDatesItem>,
                                    private val vm: BlindDateViewModel
) : (ArrayList<Int>) -> Unit {
    override fun invoke(choices: ArrayList<Int>) {
        interests.forEach { it.isChecked = it.interest.id in choices }
        // sortedWith is stable, so the second sort keeps the TextComparator order among items that
        // ScoredItemComparator ranks equal.
        val sorted = interests
                .sortedWith(TextComparator())
                .sortedWith(ScoredItemComparator())
        vm.interestsAdapter.items = ArrayList(sorted)
        // For items with ids 3, 5 and 7 and choices [3, 7], two items are checked, so unreadCount
        // becomes 2 and the plural is picked and formatted with 2.
        val chosenCount = interests.count { it.isChecked }
        vm.unreadCount.set(chosenCount)
        val quantityString = vm.app.resources.getQuantityString(R.plurals.preferences_button_text, chosenCount, chosenCount)
        vm.inputText.set(quantityString)
    }
}
