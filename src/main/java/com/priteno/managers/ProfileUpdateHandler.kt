/*
 * Ignores the received profile and only triggers ProfileManager's dictionary sync on each
 * emission.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import kotlin.jvm.internal.Lambda

internal object ProfileUpdateHandler : Lambda<Unit>(1), Function1<Profile, Unit> {
    override fun invoke(it: Profile) {
        ProfileManager.syncDictionaries()
    }
}
