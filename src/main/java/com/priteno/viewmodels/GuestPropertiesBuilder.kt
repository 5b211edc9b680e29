/*
 * Builds the ordered icon-and-text rows of a guest profile from a dictionaries mapper and a covid
 * flag, reading the other texts from the profile and the view model's app context.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.model.GuestProfileProperty
import com.priteno.model.ProfileDictionariesMapper
import com.priteno.server.model.profile.Profile

internal class GuestPropertiesBuilder(
    private val profile: Profile,
    private val viewModel: ProfileViewModel2
) : (ProfileDictionariesMapper, Boolean) -> List<GuestProfileProperty> {
    override fun invoke(mapper: ProfileDictionariesMapper, isCovidEnabled: Boolean): List<GuestProfileProperty>
        = mutableListOf<GuestProfileProperty>().apply {
        add(GuestProfileProperty(R.drawable.ic_guest_religion, mapper.religionText))
        add(GuestProfileProperty(R.drawable.ic_guest_looking_for_gender, profile.getOwnLookingForGender(viewModel.app)))
        // A null looking-for text becomes an empty row text; the row is still added.
        add(GuestProfileProperty(R.drawable.ic_guest_seeking, mapper.lookingForText.orEmpty()))
        // With the flag on, the list has six rows with covid fourth; otherwise it has five.
        if (isCovidEnabled) {
            add(GuestProfileProperty(R.drawable.ic_guest_covid, ProfileManager.getCovidStatusTitle(viewModel.app, profile, false)))
        }
        add(GuestProfileProperty(R.drawable.ic_guest_politic, mapper.politicText))
        add(GuestProfileProperty(R.drawable.ic_guest_pets, mapper.petsText))
    }
}
