/*
 * Passes only profiles that differ from Profile.EMPTY_PROFILE.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileFilter : (Any?) -> Boolean {
    
    override fun invoke(profile: Any?): Boolean = profile as Profile != Profile.EMPTY_PROFILE
}
