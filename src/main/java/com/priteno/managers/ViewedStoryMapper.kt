/*
 * Function object that returns a copy of the held AI story in which each fragment whose record id
 * is in the given list is marked viewed.
 */
package com.priteno.managers

import com.priteno.server.model.story.AiStory
import com.priteno.server.model.story.StoryFragment

internal class ViewedStoryMapper(private val story: AiStory) : (List<String>) -> AiStory {
    override fun invoke(listViewedStoriesIds: List<String>): AiStory {
        // Fragments are rebuilt from four fields, so the held story's fragments are never mutated
        // and every other field takes its constructor default.
        val result = story.copy(fragments = ArrayList(story.fragments.map { StoryFragment(sourceType = it.sourceType, bigPreviewUrl = it.bigPreviewUrl, videoFullUrl = it.videoFullUrl, recordId = it.recordId) }))
        val viewedStoryIds = listViewedStoriesIds
        for (fragment in result.fragments) {
            // Each fragment scans the id list; for example ids a and b with fragments a and c mark
            // only a.
            if (viewedStoryIds.contains(fragment.recordId))
                fragment.isViewed = true
        }
        return result
    }
}
