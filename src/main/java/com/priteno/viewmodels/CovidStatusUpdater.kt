/*
 * Callback that rebuilds the search filter's covid status id list from a profile update field,
 * shows the given label, then asks the view model to recheck its filters. The list is cleared
 * first, then filled with each non-null property id in PropertyIdComparator order, plus the
 * not-to-say id when all options are selected.
 */
package com.priteno.viewmodels

import com.priteno.model.enums.CovidStatusType
import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.PropertyList

internal class CovidStatusUpdater(
    private val updateField: ProfileUpdateField,
    private val viewModel: SearchFilterViewModel
) : (String) -> Unit {

    override fun invoke(str: String) {
        // Throws ClassCastException if the field's value is not a PropertyList.
        val list = updateField.value as PropertyList
        // If searchParams or covidStatus is null, every add is skipped, but the text is still set
        // and filters rechecked.
        viewModel.searchParams?.covidStatus?.clear()
        for (property in list.list.sortedWith(PropertyIdComparator<Property>())) {
            val id = property.id
            if (id != null) {
                viewModel.searchParams?.covidStatus?.add(id)
            }
        }
        if (updateField.allSelected) {
            val id = CovidStatusType.VACCINATED_NOT_TO_SAY.id
            if (id != null) {
                viewModel.searchParams?.covidStatus?.add(id)
            }
        }
        viewModel.covidStatusText.set(str)
        viewModel.checkFiltersChanged()
    }
}
