/*
 * Takes the loaded profile dictionaries and resolves the profile's sexualOrientation against the
 * dictionary's sexualOrientation field. It then sets the view model's orientationText to the
 * hetero string when the result is SexualOrientation.HETERO, and to the lgbt string for any other
 * result.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.model.enums.SexualOrientation
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileDictionaries

internal class SexualOrientationLabelFunction(private val viewModel: ProfileEditViewModel, private val profile: Profile) : Function1<ProfileDictionaries, Unit> {
    override fun invoke(dictionaries: ProfileDictionaries) {
        dictionaries.fields.sexualOrientation.let {
            viewModel.orientationText.set(if (SexualOrientation.fromProperty(profile.sexualOrientation, it) == SexualOrientation.HETERO) {
                viewModel.app.getString(R.string.hetero)
            } else {
                viewModel.app.getString(R.string.lgbt)
            })
        }
    }

}
