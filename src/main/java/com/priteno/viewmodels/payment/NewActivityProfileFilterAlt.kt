/*
 * Builds a fresh list of the profiles whose activity is new, keeping input order and leaving the
 * input untouched.
 */
package com.priteno.viewmodels.payment

import com.priteno.server.model.profile.Profile

/**
 * JvmSuppressWildcards keeps the Java signature as plain List<Profile>.
 */
object NewActivityProfileFilterAlt : (List<@JvmSuppressWildcards Profile>) -> List<@JvmSuppressWildcards Profile> {
    override fun invoke(list: List<Profile>): List<Profile> {
        val newProfiles = arrayListOf<Profile>()
        list.forEach { userData ->
            if (userData.activity.isNew)
                newProfiles.add(userData)
        }
        return newProfiles
    }
}
