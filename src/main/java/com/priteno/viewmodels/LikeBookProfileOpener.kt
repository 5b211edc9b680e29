/*
 * Saves the LikeBookProfile's inner profile through ProfileManager.saveUser, passing a
 * PostProfileToMainThread built from the same LikeBookProfile.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.likebook.LikeBookProfile

private object LikeBookProfileOpener : Function1<LikeBookProfile, Unit> {
    override fun invoke(profile: LikeBookProfile) {
        ProfileManager.saveUser(profile.profile, PostProfileToMainThread(profile))
    }
}
