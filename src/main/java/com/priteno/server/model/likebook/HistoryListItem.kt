/*
 * Pairs a profile with an optional story and drawable id, and keys each item by its profile's id.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story

data class HistoryListItem(
    override var profile: Profile,
    override var story: Story? = null,
    var emptyDrawable: Int? = null
) : ProfileListItem {
    // Items are equal when they show the same profile
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryListItem) return false
        // Story and emptyDrawable are ignored, so items differing only there compare equal.
        return this.profile.id == other.profile.id
    }

    override fun hashCode(): Int {
        return profile.id.hashCode()
    }
}
