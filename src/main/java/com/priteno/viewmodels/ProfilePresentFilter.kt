/*
 * Passes only profiles not equal to Profile.EMPTY_PROFILE before the header fields are filled.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object ProfilePresentFilter : kotlin.jvm.functions.Function1<com.priteno.server.model.profile.Profile, kotlin.Boolean> {
    override fun invoke(profile: Profile): Boolean {
        val empty = Profile.EMPTY_PROFILE
        return !profile.equals(empty)
    }
}
