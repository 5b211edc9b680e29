package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

/**
 * Passes every profile except one equal to Profile.EMPTY_PROFILE.
 */
internal object NonEmptyProfileFilter7 : Lambda<Boolean>(1), Function1<Profile, Boolean> {
    override fun invoke(profile: Profile): Boolean {
        return profile != Profile.EMPTY_PROFILE
    }
}
