/*
 * Predicate that accepts a profile only when it is not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.activities

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object NonEmptyProfileFilter2
    : Lambda<Boolean>(1),
    Function1<Profile,Boolean> {
    override fun invoke(it: Profile): Boolean {
         return it != Profile.EMPTY_PROFILE }
}
