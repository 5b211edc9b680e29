/*
 * Runs one archive scenario under Robolectric. A story is posted and then expired in the backend
 * before the user signs in, the archive fragment is shown, and its first day row is clicked. The
 * checks then read the opened day's view model rather than drawn rows. It must hold exactly the
 * expired record and one adapter item.
 */
package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.databinding.EmptyStateListBinding4
import com.priteno.fragments.ArchiveFragment
import com.priteno.fragments.MyStoryArchiveFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A story past its 24 hours is in the archive; its day opens the archived story. */
@RunWith(RobolectricTestRunner::class)
class StoryArchiveTest : ProgramTest() {

    @Test
    fun anExpiredStoryOpensFromItsDayInTheArchive() {
        val me = addUser("max", "male")
        val recordId = backend.postStory(me)
        // Expiring before sign-in means the archive loads with the story already past its time.
        backend.expireStories(me)
        val main = signInAs("max")

        AppManager.showFragment(ArchiveFragment(), true)
        runFor(3)
        // The archive's days: one, with the expired story.
        val days = (find<ArchiveFragment>(main)!!.binding as EmptyStateListBinding4).recyclerView
        // The day list has a single row, so child 0 is the day holding the expired story.
        days.getChildAt(0).performClick()
        runFor(3)

        val archive = find<MyStoryArchiveFragment>(main)!!.viewModel!!
        // The view model lists exactly this record; any other story in the day would change both
        // checks.
        assertEquals(listOf(recordId), archive.getFragments().map { it.recordId })
        assertEquals(1, archive.adapter.itemCount)
    }
}
