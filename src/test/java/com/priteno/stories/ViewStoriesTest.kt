/*
 * Checks the viewer's side of another user's story. A story posted for annId is loaded through
 * StoryManager, shown with AppManager.showStory, and read both on screen and in the backend's
 * story activity. Opening the story must record a view by me. The reaction touched afterwards adds
 * a second entry carrying my id and the reaction's code.
 */
package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.fragments.UserStoryFragment
import com.priteno.managers.AppManager
import com.priteno.managers.StoryManager
import com.priteno.model.enums.ReactionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Another user's story opens in the story viewer, counts as viewed, and takes a reaction. */
@RunWith(RobolectricTestRunner::class)
class ViewStoriesTest : ProgramTest() {

    @Test
    fun anotherUsersStoryOpensAndCountsAsViewed() {
        val annId = addUser("ann")
        val recordId = backend.postStory(annId)
        val me = addUser("max", "male")
        val main = signInAs("max")

        // The stories arrive asynchronously, so runFor gives the request time before the current
        // map, keyed by user id, is taken with blockingFirst.
        StoryManager.requestStoriesByIds(listOf(annId))
        runFor(2)
        val story = StoryManager.storyChanges.blockingFirst()[annId]!!
        AppManager.showStory(story, null)
        runFor(2)

        val viewer = find<UserStoryFragment>(main)!!
        val texts = visibleTexts(viewer.requireView())
        assertTrue(texts.toString(), texts.any { it.startsWith("Ann") })
        // Opening alone records the view: before any reaction the activity holds only me.
        assertEquals(listOf(me), backend.storyActivity(recordId))

        // React opens the row of choices; a touch on one sends it, and React is gone from the story.
        touch(viewer.requireView(), main.getString(R.string.story_react))
        runFor(1)
        touch(viewer.requireView(), ReactionItem.IN_LOVE.analyticsName)
        runFor(2)
        // A view is stored as the bare id and a reaction as the id, a space and the reaction code,
        // in that order.
        assertEquals(listOf(me, "$me ${ReactionItem.IN_LOVE.code}"), backend.storyActivity(recordId))
        assertFalse(visibleTexts(viewer.requireView()).contains(main.getString(R.string.story_react)))
    }
}
