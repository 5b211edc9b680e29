/*
 * Rebuilds the race part of the search filter from the selected property list, updates the shown
 * race text and rechecks whether the filters changed.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.ProfileUpdateField
import com.priteno.server.model.profile.PropertyList

/**
 * The String argument is not used; the selection is read from field.value.
 */
class ProfileFieldUpdater(private val field: ProfileUpdateField, private val viewModel: SearchFilterViewModel) : (String) -> Unit {
    override fun invoke(value: String) {
        // Throws ClassCastException if the field value is not a PropertyList.
        val data = field.value as PropertyList
        viewModel.searchParams?.race?.clear()
        data.list.forEach {
            val id = it.id ?: ""
            // Items with a null id or no matching RaceType add nothing; a match adds all of its
            // mappingIds.
            val race = SearchFilterViewModel.RaceType.entries.firstOrNull {
                it.id == id
            }
            if (race != null) {
                race.mappingIds.forEach { id ->
                    viewModel.searchParams?.race?.add(id)
                }
            }
        }
        // Joined with ", " and includes titles of items that matched no RaceType.
        viewModel.raceText.set(data.list.map { it.title }.joinToString())
        viewModel.checkFiltersChanged()
    }
}
