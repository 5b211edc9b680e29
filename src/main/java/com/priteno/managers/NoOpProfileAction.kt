/*
 * Profile callback that accepts a profile and does nothing with it.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

object NoOpProfileAction : Function1<Profile, Unit> {
    override fun invoke(it: Profile) = Unit
}
