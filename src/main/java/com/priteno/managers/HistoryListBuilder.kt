/*
 * Builds history items from liked profiles, one item per profile in input order. It then attaches
 * stories from the story map to those items through updateStoryList, and returns the same list.
 */
package com.priteno.managers

import com.priteno.server.model.likebook.HistoryListItem
import com.priteno.server.model.likebook.updateStoryList
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.story.Story

internal object HistoryListBuilder : (List<Profile>, HashMap<String, Story>) -> ArrayList<HistoryListItem> {
    override fun invoke(likesList: List<Profile>, storiesList: HashMap<String, Story>): ArrayList<HistoryListItem> {
        // An ArrayList is created here because the declared return type needs one.
        val items = ArrayList(likesList.map { HistoryListItem(it) })
        items.updateStoryList(storiesList)
        return items
    }
}
