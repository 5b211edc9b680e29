/*
 * Turns the religion dictionary into display text for the search filter. Options are built from
 * the dictionary, kept only if their id is among the religions in the profile's last search
 * parameters, and joined by title into religionText.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.ProfileDictionaries
import com.priteno.utils.PropertyListUtils
import kotlin.jvm.internal.Lambda

internal class ReligionFilterMapper(
    internal val viewModel: SearchFilterViewModel
) : Lambda<Unit>(1), (ProfileDictionaries) -> Unit {

    override fun invoke(dictionaries: ProfileDictionaries) {
        val str: String?
        val religionOptions = PropertyListUtils.getReligionProperties(
            viewModel.app.applicationContext,
            dictionaries.fields.religion,
            false
        )
        // A null option list sets religionText to null. A missing profile or a null religion list
        // keeps no options and gives an empty string. For example, selected ids 2 and 5 give
        // "<title 2>, <title 5>", joined with the default ", ".
        if (religionOptions != null) {
            // Keep only the religions selected in the last search
            str = religionOptions.filter { property ->
                val currentReligion = viewModel.getProfile()?.lastSearchParams?.religion
                currentReligion != null && currentReligion.any { it == property.id }
            }.map { it.title }.joinToString()
        } else {
            str = null
        }
        viewModel.religionText.set(str)
    }
}
