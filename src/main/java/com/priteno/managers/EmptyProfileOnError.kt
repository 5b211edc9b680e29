/*
 * Error fallback that maps any throwable to the shared empty profile, so the stream still yields a
 * Profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import io.reactivex.functions.Function

class EmptyProfileOnError : Function<Throwable, Profile> {
    override fun apply(t: Throwable): Profile = Profile.EMPTY_PROFILE
}
