/*
 * A function that casts its argument to ProfileDictionariesMapper and copies the politics, pets
 * and religion text into the matching observable fields of ProfileEditViewModel.
 */
package com.priteno.viewmodels

import com.priteno.model.ProfileDictionariesMapper

internal class ProfileDictionariesUpdater(private val profileViewModel: ProfileEditViewModel) :
        (Any) -> Unit {
    override fun invoke(t: Any) {
        // An argument of any other type throws ClassCastException.
        val mapper = t as ProfileDictionariesMapper

        profileViewModel.politicsText.set(mapper.politicText)
        profileViewModel.petsText.set(mapper.petsText)
        profileViewModel.religionText.set(mapper.religionText)
    }
}
