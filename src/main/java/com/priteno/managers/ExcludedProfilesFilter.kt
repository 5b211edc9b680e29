/*
 * Removes profiles whose id is in the excluded list and emits the rest on likedProfilesSubject
 * only if something was removed. For example, 5 profiles with 2 excluded emit 3, while 0 excluded
 * emit nothing.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal class ExcludedProfilesFilter(private val excludedIds: List<String>) : Function1<List<Profile>, Unit> {
    override fun invoke(profiles: List<Profile>) {
        val filteredList = mutableListOf<Profile>()
        for (profile in profiles) {
            val id = profile.id
            if (id !in excludedIds) {
                filteredList.add(profile)
            }
        }
        if (filteredList.size < profiles.size) {
            ProfileActivityManager.likedProfilesSubject.onNext(filteredList)
        }
    }
}
