/*
 * Maps any Throwable to Profile.EMPTY_PROFILE, so a failure continues as an empty-profile value.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object EmptyProfileFallback : Lambda<Profile>(1), Function1<Throwable, Profile> {
    override fun invoke(throwable: Throwable): Profile =  Profile.EMPTY_PROFILE
}
