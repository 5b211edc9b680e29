/*
 * A predicate that keeps any profile not equal, by equals, to the Profile.EMPTY_PROFILE sentinel.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object NonEmptyProfileFilter6: (Profile) -> Boolean, Lambda<Boolean>(1) {
    override fun invoke(it: Profile): Boolean {
        return it != Profile.EMPTY_PROFILE
    }
}
