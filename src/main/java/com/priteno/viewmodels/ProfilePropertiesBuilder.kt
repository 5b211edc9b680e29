/*
 * Builds the guest profile's icon-and-text rows from the profile and its dictionary texts. It then
 * publishes the rows to the owning view model and its adapter. Politics and location rows are
 * added only when the matching constructor flags are true.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.managers.ProfileManager
import com.priteno.model.GuestProfileProperty
import com.priteno.model.ProfileDictionariesMapper
import com.priteno.server.model.profile.Profile

class ProfilePropertiesBuilder(
    private val profile: Profile,
    private val owner: GuestProfileViewModel,
    private val showPolitics: Boolean,
    private val showLocation: Boolean
) : Function1<ProfileDictionariesMapper, Unit> {
    override fun invoke(profileDicts: ProfileDictionariesMapper) {
        val list: MutableList<GuestProfileProperty> = mutableListOf()
        // Adds a religion row only when the profile has a religion title. The looking-for rows
        // below fall back to empty strings.
        profile.religion?.title?.let { list.add(GuestProfileProperty(R.drawable.ic_profile_cross, it)) }
        list.add(GuestProfileProperty(R.drawable.ic_profile_lookings_gender, profileDicts.lookingForGenderText
                ?: ""))
        list.add(GuestProfileProperty(R.drawable.ic_profile_lookings, profileDicts.lookingForText ?: ""))
        if(showPolitics) list.add(GuestProfileProperty(R.drawable.ic_profile_political, profileDicts.politicText))
        if (showLocation) list.add(GuestProfileProperty(R.drawable.ic_profile_location, ProfileManager.getCovidStatusTitle(owner.app, profile, false)))
        list.add(GuestProfileProperty(R.drawable.ic_profile_pets, profileDicts.petsText))
        // Rows with empty text are dropped here, so the empty-string fallbacks never show. For
        // example, a null lookingForText leaves no looking-for row.
        owner.guestProperties.set(ArrayList(list.filter { it.text.length > 0 }))
        // The adapter gets the list just set, or an empty list if the observable holds null.
        owner.spotifyAdapter.items = owner.guestProperties.get() ?: arrayListOf()
        return
    }
}
