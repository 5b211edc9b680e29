package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: the user's own story is shown in the preview and deleted once the dialog is confirmed. */
@RunWith(RobolectricTestRunner::class)
class MyStoriesTest : ProgramTest() {

    @Test
    fun theUsersOwnStoryIsDeletedFromThePreview() {
        val me = addUser("max", "male")
        val recordId = backend.postStory(me)
        val main = signInAs("max")

        AppManager.showStoryPreview(recordId)
        runFor(3)
        find<StoryPreviewFragment>(main)!!.viewModel!!.removeCurrentStory()
        runFor(1)
        val dialog = find<ButtonDialog>(main)!!
        // The dialog's ok button answers with an empty result, which the dialog hands on as the negative click: delete.
        click(dialog.requireView(), main.getString(2131952100))
        runFor(3)

        assertEquals(emptyList<String>(), backend.stories(me, true) + backend.stories(me, false))
    }
}
