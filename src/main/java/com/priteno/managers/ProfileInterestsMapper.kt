package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.ProfileTable
import kotlin.jvm.internal.Lambda

internal object ProfileInterestsMapper : Lambda<Profile>(1), Function1<ProfileTable, Profile> {
    /**
     * Changes and returns the table's own profile object, replacing its interests with
     * AiAssistantManager's.
     */
    override fun invoke(table: ProfileTable): Profile = table.profile.apply {
        interests = AiAssistantManager.getProfileInterests()
    }
}
