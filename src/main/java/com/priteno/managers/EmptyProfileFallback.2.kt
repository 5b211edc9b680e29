package com.priteno.managers

import com.priteno.server.model.profile.Profile

/**
 * Falls back to [Profile.EMPTY_PROFILE] on any error.
 */
internal object EmptyProfileFallback : Function1<Throwable, Profile> {
    /**
     * The error is dropped; downstream sees a normal emission instead of a failure.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Throwable) = Profile.EMPTY_PROFILE
}
