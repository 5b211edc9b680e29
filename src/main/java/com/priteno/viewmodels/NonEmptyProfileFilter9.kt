/*
 * Returns true for every profile not equal to Profile.EMPTY_PROFILE, so a filter drops that value.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

object NonEmptyProfileFilter9 : Lambda<Boolean>(1), Function1<Profile,Boolean> {
    override fun invoke(data: Profile) = data!=Profile.EMPTY_PROFILE
}
