/*
 * After a fragment deletion, removes that fragment from the in-memory story and resets the view
 * model's navigation when the story had fragments; the delete is logged every time.
 */
package com.priteno.viewmodels

import com.priteno.managers.AnalyticsManager
import com.priteno.server.model.story.BaseStory
import com.priteno.server.model.story.StoryFragment

class StoryRemovalAction(
    private val story: BaseStory,
    private val fragment: StoryFragment,
    private val viewModel: StoriesViewModel2
) : () -> Unit {

    override fun invoke() {
        if (story.fragments.isNotEmpty()) {
            story.fragments.remove(fragment)
            viewModel.resetNavigation()
        }
        AnalyticsManager.logStoryDeleteFullScreen()
    }
}
