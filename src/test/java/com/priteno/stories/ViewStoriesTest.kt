package com.priteno.stories

import com.priteno.fragments.UserStoryFragment
import com.priteno.managers.AppManager
import com.priteno.managers.StoryManager
import com.priteno.model.enums.ReactionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21: another user's story opens in the story viewer, counts as viewed, and takes a reaction. */
@RunWith(RobolectricTestRunner::class)
class ViewStoriesTest : StoryTestBase() {

    @Test
    fun anotherUsersStoryOpensAndCountsAsViewed() {
        val annId = addUser("ann")
        val recordId = backend.postStory(annId)
        signIn()

        StoryManager.requestStoriesByIds(listOf(annId))
        runFor(2)
        val story = StoryManager.storyChanges.blockingFirst()[annId]!!
        AppManager.showStory(story, null)
        runFor(2)

        val viewer = shown<UserStoryFragment>()
        assertTrue(texts(viewer.requireView()).toString(), texts(viewer.requireView()).any { it.startsWith("Ann") })
        assertEquals(listOf(meId), backend.storyActivity(recordId))

        viewer.viewModel!!.onReactionSelected(ReactionItem.IN_LOVE)
        runFor(2)
        assertEquals(listOf(meId, "$meId ${ReactionItem.IN_LOVE.code}"), backend.storyActivity(recordId))
    }
}
