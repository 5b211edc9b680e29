/*
 * Runs when the Profile arrives after a batch of LikeBook profiles has loaded, and then preloads
 * photos, fills the card adapter and updates the view model's observable state. Photos of up to
 * the first 20 profiles are preloaded, and their ids go into the view model's preloaded-id set so
 * later passes can skip them. After the adapter gets the items, observers are notified and the
 * first card is published on LikeBookManager's subject.
 */
package com.priteno.viewmodels

import com.bumptech.glide.Priority
import com.priteno.managers.LikeBookManager
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.profile.Profile
import com.priteno.utils.ImageUtils
import com.priteno.utils.PhotoUrls

class LikeBookProfilesLoadedAction(
    private val profiles: ArrayList<LikeBookProfile>,
    private val viewModel: LikeBookVM,
    private val listener: LikeBookVM.LikeBookProfilesCallback
) : (Profile) -> Unit {

    override fun invoke(profile: Profile) {
        // Work is capped at 20 profiles: with 7 profiles, limit is 7 and all are preloaded. Each
        // profile in range needs at least one photo, since photos[0] is read directly.
        val limit = minOf(profiles.size, 20)

        // Preload top profile and a few upcoming ones
        for (i in 0 until limit) {
            val p = profiles[i]
            val url = PhotoUrls.getFullSizeUrl(p.photos[0].id).orEmpty()
            ImageUtils.preloadImage(url, viewModel.app, LikeBookVM.getPriorityFor(viewModel, i))
            LikeBookVM.getPreloadedPhotoIds(viewModel).add(p.photos[0].id)
            // For the first five profiles, preload all of their not yet preloaded photos
            if (i < 5) {
                // The first photo was just added to the set, so it is filtered out here; a profile
                // with 4 distinct photos gets 3 more HIGH-priority loads.
                p.photos.filter { it.id !in LikeBookVM.getPreloadedPhotoIds(viewModel) }
                    .forEach { photo ->
                        val photoUrl = PhotoUrls.getFullSizeUrl(photo.id).orEmpty()
                        ImageUtils.preloadImage(photoUrl, viewModel.app, Priority.HIGH)
                        LikeBookVM.getPreloadedPhotoIds(viewModel).add(photo.id)
                    }
            }
        }
        LikeBookVM.setVisibleCount(viewModel, limit)
        viewModel.adapter.gender = profile.profileGender
        // The first argument falls back to 0 when layoutManager is null.
        viewModel.adapter.setItems(
                viewModel.layoutManager?.u1() ?: 0, profiles
        )
        // Notify observers after the items are set
        viewModel.hasCards.set(profiles.isNotEmpty())
        LikeBookVM.notifyCardsChanged(viewModel)
        // EMPTY is sent when the adapter has no first profile, so subscribers get a value for
        // every batch.
        LikeBookManager.likeBookProfileSubject.onNext(
            viewModel.adapter.firstProfile ?: LikeBookProfile.EMPTY
        )
        LikeBookVM.onProfilesShown(viewModel)
        if (profiles.isNotEmpty()) {
            // The listener is registered only when there are cards; observeForever is not tied to
            // a lifecycle, so it stays registered until removed.
            viewModel.likeBookLiveData.observeForever(listener)
        }
        viewModel.refreshEmptyState()
        viewModel.layoutManager?.let { manager ->
            if (viewModel.showProgress.get()) {
                // While progress is shown, the card-on-screen check is deferred to a
                // PropertyChangeCallback on showProgress instead of running now.
                viewModel.showProgress.addOnPropertyChangedCallback(PropertyChangeCallback(viewModel, manager))
                return@let
            }
            val cardOnScreen = LikeBookVM.checkCardOnScreen(viewModel, manager)
            viewModel.isLoading.set(cardOnScreen)
            LikeBookVM.setCardVisibleState(viewModel, cardOnScreen)
        }
    }
}
