/*
 * Merges two reaction lists and keeps only the reactions whose userId has a story in the map,
 * writing that story's fragment and viewed counts into each kept reaction's userData.
 */
package com.priteno.managers

import com.priteno.server.model.story.Story
import com.priteno.server.model.story.StoryFragment
import com.priteno.server.model.story.StoryViewReaction

class StoryReactionMerger(private val storiesByUserId : HashMap<String, Story>) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?) =
            ((p1 as List<StoryViewReaction>) + (p2 as List<StoryViewReaction>)).mapNotNull { react ->
                storiesByUserId[react.userId]?.let {
                    react.userData.storiesCount = it.fragments.size
                    react.userData.viewedStoriesCount = it.fragments.filter(StoryFragment::isViewed).size
                    return@mapNotNull react
                }
            }
}
