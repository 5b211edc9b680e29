package com.priteno.managers

import com.priteno.server.model.ProfileUpdateData
import com.priteno.server.model.profile.Profile

/**
 * After a profile update: emits and persists [profile] if given, then runs [callback] if given.
 */
internal class ProfileUpdateDataHandler(
        private val profile: Profile?,
        private val callback: Function0<Unit>?
) : Function1<ProfileUpdateData, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: ProfileUpdateData) {
        // The subject is fed before persisting, so observers see the profile first.
        profile?.let {
            ProfileManager.getProfileSubject().onNext(it)
            ProfileManager.persistProfile(it)
        }
        // Runs even when no profile was given.
        callback?.invoke()
    }
}
