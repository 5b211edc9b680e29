/*
 * Predicate that passes every profile except the shared EMPTY_PROFILE placeholder.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfileFilter : (Profile) -> Boolean {
            override fun invoke(profile: Profile): Boolean = profile != Profile.EMPTY_PROFILE
        }
