/*
 * A MatchItem that is also a ProfileListItem, holding a profile, optional story and drawable id,
 * keyed by profile id.
 */
package com.priteno.server.model.likebook

import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story

data class MatchListItem(
    override var profile: Profile,
    override var story: Story? = null,
    var emptyDrawable: Int? = null
) : MatchItem(), ProfileListItem {
    // Items are equal when they show the same profile
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchListItem) return false

        // Story and emptyDrawable do not affect equality, and a HistoryListItem with the same
        // profile is still unequal.
        return this.profile.id == other.profile.id
    }

    override fun hashCode(): Int {
        return profile.id.hashCode()
    }
}
