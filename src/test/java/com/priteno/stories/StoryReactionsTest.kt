package com.priteno.stories

import com.priteno.fragments.StoryPositionFragment
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.managers.AppManager
import com.priteno.model.enums.ReactionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 24: the user's own story lists who viewed it and counts the reactions it got. */
@RunWith(RobolectricTestRunner::class)
class StoryReactionsTest : StoryTestBase() {

    @Test
    fun theStoryListsItsViewersAndCountsItsReactions() {
        meId = addUser("max", "male")
        val annId = addUser("ann")
        val bobId = addUser("bob", "male")
        val recordId = backend.postStory(meId)
        backend.viewStory(annId, recordId)
        backend.reactToStory(annId, recordId, ReactionItem.WOW.code)
        backend.viewStory(bobId, recordId)
        signIn()

        AppManager.showStoryPreview(recordId)
        runFor(3)
        val preview = shown<StoryPreviewFragment>()

        // The reactions tab shows its count; the viewers tab lists both viewers.
        assertTrue(texts(preview.requireView()).toString(), texts(preview.requireView()).contains("1"))
        val viewers = preview.childFragmentManager.fragments.filterIsInstance<StoryPositionFragment>().single()
        assertEquals(listOf("Ann", "Bob"), viewers.viewModel!!.storyAdapter.items.map { it.userData.screenname }.sorted())
    }
}
