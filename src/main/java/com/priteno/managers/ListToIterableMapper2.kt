/*
 * Returns the given profile list itself, typed as an Iterable; nothing is copied.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object ListToIterableMapper2 : Function1<List<Profile>, Iterable<Profile>> {
    override fun invoke(profiles: List<Profile>): Iterable<Profile> = profiles
}
