/*
 * Sends a like for a like-book profile through LikeBookManager, taking one of two paths chosen by
 * the saveCopy flag set at construction. Both paths read the action source, place and swipe source
 * from the view model at call time.
 */
package com.priteno.viewmodels

import com.priteno.managers.BannersManager
import com.priteno.managers.LikeBookManager
import com.priteno.managers.ProfileLikeState
import com.priteno.server.model.likebook.LikeBookProfile

internal class LikeBookProfileSaver(
    private val saveCopy: Boolean,
    private val likeBookVM: LikeBookVM
) : (LikeBookProfile) -> Unit {

    override fun invoke(profile: LikeBookProfile) {
        // With saveCopy set, a copy of the profile goes to BannersManager, then likeProfile is
        // called with the id and photo.
        if (saveCopy) {
            BannersManager.setLikeBookProfile(profile.copy())
            LikeBookManager.likeProfile(
                profile.id,
                profile.photo,
                likeBookVM.actionSource,
                likeBookVM.actionPlace,
                likeBookVM.swipeSource(),
                true
            )
        } else {
            // Without saveCopy, requestLike is used, and the id, photo and name are kept as rewind
            // data.
            LikeBookManager.requestLike(
                profile.id,
                likeBookVM.actionSource,
                likeBookVM.actionPlace,
                likeBookVM.swipeSource(),
                true,
                rewindData = ProfileLikeState(profile.id, profile.photo, profile.name)
            )
        }
    }
}
