/*
 * Predicate passing any Profile not equal to Profile.EMPTY_PROFILE.
 */
package com.priteno.viewmodels

import com.priteno.server.model.profile.Profile

internal object NonEmptyProfileFilter3 : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = (p1 as Profile) != Profile.EMPTY_PROFILE
}
