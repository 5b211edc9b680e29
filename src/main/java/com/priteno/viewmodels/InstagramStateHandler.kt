/*
 * Sets the muted flag on the view model when invoked. It is true only when the profile has
 * Instagram connected and canPlay is true, and false otherwise.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal class InstagramStateHandler(
    private val viewModel: GuestProfileViewModel,
    private val profile: Profile
) : Function1<Boolean, Unit> {

    override fun invoke(canPlay: Boolean) {
        val canMuteBlindDates = profile.isInstagramConnected() && canPlay
        viewModel.muted.set(canMuteBlindDates)
    }
}
