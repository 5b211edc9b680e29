/*
 * Rebuilds a profile's properties from its build and race values, replacing whatever list was
 * assigned before.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.Property
import kotlin.jvm.internal.Lambda

internal class ProfilePropertiesBuilder : Lambda<Unit>(1), Function1<Profile, Unit> {

    companion object {
        val instance = ProfilePropertiesBuilder()
    }

    override operator fun invoke(profile: Profile) {
        // The order is build then race, and null values are skipped, so the new list holds zero,
        // one or two entries.
        profile.properties = arrayListOf<Property>().apply {
            profile.build?.let {
                add(Property(it))
            }
            profile.race?.let {
                add(Property(it))
            }
        }
    }
}
