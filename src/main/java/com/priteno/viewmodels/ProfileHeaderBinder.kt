/*
 * Applies a profile to StatusViewModel. Male profiles get the male loader drawable as progress,
 * all others the default one, and message receives the medium-size primary photo.
 */
package com.priteno.viewmodels

import com.priteno.R
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile

internal class ProfileHeaderBinder(private val viewModel: StatusViewModel) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        if (profile.profileGender == Gender.MALE) viewModel.progress.set(R.drawable.likes_loader_drawable_male) else viewModel.progress.set(
            R.drawable.likes_loader_drawable
        )
        viewModel.message.set(profile.mediumSizePrimaryPhoto)
    }
}
