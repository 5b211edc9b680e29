/*
 * Republishes the browse list without excluded ids, but only when at least one profile was
 * removed.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Profile

internal class ProfileListFilter(private val excludedIds: List<String>) :
    Function1<List<Profile>, Unit> {
    override fun invoke(p1: List<Profile>) {
        val filtered = p1.filterNot { excludedIds.contains(it.id) }
        if (filtered.size < p1.size) ProfileActivityManager.browseProfilesSubject.onNext(filtered)
    }
}
