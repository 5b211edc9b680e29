package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.databinding.FlirtyModeSwitcherBinding
import com.priteno.databinding.StoriesFragmentBinding
import com.priteno.fragments.AiChatFragment
import com.priteno.fragments.AiStoryFragment
import com.priteno.fragments.FullscreenViewFragment
import com.priteno.fragments.ShowStoriesFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AppPromotionHandler
import com.priteno.managers.ServerApiManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's announcement comes as the AI story, opened from the AI assistant's profile in the story viewer. */
@RunWith(RobolectricTestRunner::class)
class AiStoriesTest : ProgramTest() {

    @Test
    fun theAnnouncementOpensAsTheAiStory() {
        // The returned record id is what the AI story must hold at the end.
        val recordId = backend.postAnnouncement()
        addUser("max", "male")
        val main = signInAs("max")
        // An error from the request fails the test at once instead of being lost in the stream.
        ServerApiManager.getInstance(main).requestAiStories().subscribe({ AppPromotionHandler(it) }, { throw AssertionError(it) })
        runFor(2)

        AppManager.showAiChat()
        runFor(3)
        // The assistant's header opens its profile; its story avatar opens the AI story.
        (find<AiChatFragment>(main)!!.binding as FlirtyModeSwitcherBinding).contentLayout.performClick()
        runFor(2)
        (find<FullscreenViewFragment>(main)!!.binding as StoriesFragmentBinding).storiesAvatar.performClick()
        runFor(2)

        // single() fails if the viewer holds no AI story fragment, or more than one.
        val ai = find<ShowStoriesFragment>(main)!!.childFragmentManager.fragments.filterIsInstance<AiStoryFragment>().single()
        assertNotNull(ai.view)
        assertEquals(listOf(recordId), ai.story!!.fragments.map { it.recordId })
    }
}
