/*
 * Persists each list of profiles it receives through ProfileManager.persistUserList and returns
 * nothing.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object ChatListSaver : Lambda<Unit>(1), Function1<List<Profile>, Unit> {
    override fun invoke(profiles: List<Profile>) = ProfileManager.persistUserList(profiles)
}
