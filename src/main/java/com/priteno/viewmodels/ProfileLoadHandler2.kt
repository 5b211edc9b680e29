/*
 * Fills the guest profile's display flags from the profile and canPlay. It starts the entrance
 * animation once.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

internal class ProfileLoadHandler2(
    private val viewModel: GuestProfileViewModel,
    private val profile: Profile
) : Function1<Boolean, Unit> {

    override fun invoke(canPlay: Boolean) {
        // Private if this is the stored undo user, or the profile is neither liked nor skipped;
        // blocked is never private. Example: liked, not undo, not blocked gives false.
        viewModel.privateProfile.set((PrefsStore.currentUndoUserId == profile.id || (!profile.isYouLikedUser && !profile.isYouSkippedUser)) && profile.blockedUser.not())
        viewModel.blindDateResult.set(canPlay)
        // Like button shows only for a non-private profile when canPlay is false.
        viewModel.likeButtonVisible.set(viewModel.privateProfile.get().not() && canPlay.not())
        viewModel.animating.set(viewModel.privateProfile.get().not())

        // ownProfile is set true right after, so later invocations skip the entrance animation.
        if (viewModel.ownProfile.get().not()) {
            GuestProfileViewModel.setFromSearch(viewModel, false)
            viewModel.ownProfile.set(true)
            GuestProfileViewModel.startEntranceAnimation(viewModel)
        }
    }
}
