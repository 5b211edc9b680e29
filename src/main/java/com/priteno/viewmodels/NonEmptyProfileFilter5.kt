/*
 * A predicate that accepts any profile not equal to Profile.EMPTY_PROFILE. INSTANCE can be shared
 * because the lambda holds no state.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal class NonEmptyProfileFilter5 : Lambda<Boolean>(1), (Profile) -> Boolean {
    override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE

    companion object {
        @JvmField
        val INSTANCE: NonEmptyProfileFilter5 = NonEmptyProfileFilter5()
    }
}
