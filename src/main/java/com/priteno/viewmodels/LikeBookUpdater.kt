/*
 * Writes a new like-filter state into the owner's filterState, optionally forcing a notification.
 */
package com.priteno.viewmodels

import com.priteno.managers.ProfileLikeState

@Suppress("CONFLICTING_OVERLOADS")
internal class LikeBookUpdater(private val owner: LikeBookVM, private val notifyChanged: Boolean) : Function1<ProfileLikeState, Unit> {
    override fun invoke(newFilters: ProfileLikeState) {
        owner.filterState.set(newFilters)
        // set skips notifying when the same instance is stored again; notifyChange forces it.
        if(notifyChanged)
            owner.filterState.notifyChange()
    }
}
