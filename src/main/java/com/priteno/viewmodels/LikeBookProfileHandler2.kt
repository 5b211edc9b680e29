/*
 * Handles a profile emitted for the like book. It always stores the profile as current, then
 * replaces the adapter's items with a single tutorial card chosen by tutorial progress.
 */
package com.priteno.viewmodels

import com.priteno.managers.LikeBookManager
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore

internal class LikeBookProfileHandler2(
    private val viewModel: LikeBookVM
) : Function1<Profile, Unit> {

    override fun invoke(profile: Profile) {
        viewModel.setCurrentProfile(profile)
        // Step 1 not yet passed: mark matches as loading, show the profile's screen name, publish
        // STEP0 and show the first-step card.
        if (!PrefsStore.isTutorialPassedStep1) {
            viewModel.isMatchesLoading.set(true)
            viewModel.isMatchesLoading.notifyChange()
            viewModel.statusText.set(profile.profileScreenName)
            LikeBookManager.tutorialStepSubject.onNext(LikeBookManager.ProgressStep.STEP0)
            viewModel.adapter.setItems(-1, arrayListOf(LikeBookVM.buildLikeBookProfile(viewModel, profile)))
        } else if (!PrefsStore.isTutorialPassedStep2) {
            viewModel.setSwipeAllowed(false)
            LikeBookManager.tutorialStepSubject.onNext(LikeBookManager.ProgressStep.STEP2)
            viewModel.adapter.setItems(-1, arrayListOf(LikeBookVM.buildStepTwoLikeBookProfile(viewModel, profile)))
        }
    }
}
