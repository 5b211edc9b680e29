/*
 * Turns matched profiles into MatchListItems in input order, then attaches stories from the
 * String-keyed map through updateStoryList.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.MatchListItem
import com.priteno.server.model.likebook.updateStoryList
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story

internal object MatchListBuilder : (List<Profile>, HashMap<String, Any>) -> List<MatchListItem> {
    override fun invoke(matchesList: List<Profile>, storiesList: HashMap<String, Any>): List<MatchListItem> {
        val converted = ArrayList(matchesList.map { profile ->
            MatchListItem(profile)
        })
        // This is an unchecked cast, so every map value must be a Story or a later read throws
        // ClassCastException.
        converted.updateStoryList(storiesList as Map<String, Story>)
        return converted
    }
}
