/*
 * Handles a pair of flags for a guest profile by reading the profile info and passing it to a
 * properties builder. The builder receives the pair's second value before its first.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.profile.Profile

internal class ProfileStatusHandler(private val viewModel: GuestProfileViewModel, private val profile: Profile) : Function1<Pair<Boolean, Boolean>, Unit> {
    override fun invoke(it: Pair<Boolean, Boolean>) {
        // take(1) handles only the first emitted profile info, so later updates do not rebuild the
        // properties.
        ProfileManager.observeProfileInfo(this@ProfileStatusHandler.profile).take(1).subscribe(
                ProfilePropertiesBuilder(this@ProfileStatusHandler.profile, this@ProfileStatusHandler.viewModel, it.second, it.first)
        )
    }
}
