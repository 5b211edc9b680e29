/*
 * Marks each item as featured when its interest id, as a string, is among the received ids, then
 * gives the owner's adapter a reordered copy of the items.
 */
package com.priteno.viewmodels

import com.priteno.adapters.InterestsAdapter.InterestItem.SelectableInterestItem

class ContactSelectionUpdater(
    private val items: List<SelectableInterestItem>,
    private val owner: GuestProfileViewModel
) :
    (ArrayList<String>) -> Unit {
    override fun invoke(interests: ArrayList<String>) {
        items.forEach { it.isFeatured = interests.contains(it.interest.id.toString()) }
        // The second sort fixes the final order, and sortedWith is stable, so items that
        // ScoreComparator ranks equal keep their TextComparator order.
        val updatedSelectionItems = items.sortedWith(TextComparator<SelectableInterestItem>()).sortedWith(ScoreComparator<SelectableInterestItem>())
        owner.likedInterestsAdapter.items = ArrayList(updatedSelectionItems)
        owner.primaryPhotoVisible.set(items.isNotEmpty())
    }

}
