/*
 * Sets socialVerify when forceVerify, isFbConnected or isSnapChatConnected holds and at least one
 * photo is approved, then republishes the profile; an empty photo list always gives false.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal class ProfileSocialVerifier(private val forceVerify: Boolean) : (Profile) -> Unit {
    override fun invoke(profile: Profile) {
        profile.socialVerify =
            (forceVerify || profile.isFbConnected() || profile.isSnapChatConnected())
                    && profile.photos.any { it.isPhotoApproved() }
        ProfileManager.getProfileSubject().onNext(profile)
    }
}
