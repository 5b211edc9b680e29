/*
 * Returns false only for Profile.EMPTY_PROFILE and true for every other profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal object ProfileFilterSecond : (Any?) -> Boolean {
    
    override fun invoke(profile: Any?): Boolean = profile as Profile != Profile.EMPTY_PROFILE
}
