/*
 * Filter predicate that is true for any profile except Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileFilterAlt : (Any?) -> Boolean {
    
    override fun invoke(profile: Any?): Boolean = profile as Profile != Profile.EMPTY_PROFILE
}
