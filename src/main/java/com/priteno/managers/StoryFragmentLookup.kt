/*
 * Opens a story preview when the record id is among the given fragments; otherwise, it searches
 * the archived stories.
 */
package com.priteno.managers

import com.priteno.server.model.story.StoryFragment

internal class StoryFragmentLookup(private val recordId: String) : (List<StoryFragment>) -> Unit {
    override fun invoke(storyFragments: List<StoryFragment>) {
        val fragment = storyFragments.find { it.recordId == recordId }
        if (fragment == null) {
            val callback = ArchiveFragmentByDate(recordId)
            val consumer = SubscriptionConsumer(callback)
            // Only the first archive emission is used, and errors are ignored.
            StoryManager.loadArchivedStories2().take(1).subscribe(consumer, SessionConsumer2(IgnoreErrorHandler))
        } else {
            AppManager.showStoryPreview(recordId, false)
        }
    }
}
