/*
 * Singleton lambda that saves the inner profile of a LikeBookProfile through ProfileManager,
 * passing a PostProfileToMainThread built from the whole LikeBookProfile.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileManager
import com.priteno.server.model.likebook.LikeBookProfile
import kotlin.jvm.internal.Lambda

internal object LikeBookProfileHandler : Lambda<Unit>(1), (LikeBookProfile) -> Unit {
    override fun invoke(profile: LikeBookProfile) {
        ProfileManager.saveUser(profile.profile, PostProfileToMainThread(profile))
    }
}
