package com.priteno.stories

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.managers.AppManager
import com.priteno.managers.AuthManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Of the user's two own stories, the one shown in the preview is deleted once the dialog is confirmed; the other is shown. */
@RunWith(RobolectricTestRunner::class)
class MyStoriesTest : ProgramTest() {

    @Test
    fun theUsersOwnStoryIsDeletedFromThePreview() {
        val me = addUser("max", "male")
        val recordId = backend.postStory(me)
        val otherId = backend.postStory(me)
        val main = signInAs("max")

        AppManager.showStoryPreview(recordId)
        runFor(3)
        val preview = find<StoryPreviewFragment>(main)!!.viewModel!!
        preview.removeCurrentStory()
        runFor(1)
        val dialog = find<ButtonDialog>(main)!!
        // The dialog's ok button answers with an empty result, which the dialog hands on as the negative click: delete.
        click(dialog.requireView(), main.getString(2131952100))
        runFor(3)

        assertEquals(listOf(otherId), backend.stories(me, true) + backend.stories(me, false))
        assertEquals(1, preview.thumbnailAdapter.itemCount)
        assertEquals(0, preview.indexObservable.get())
    }

    @Test
    fun theUsersOwnStoryIsShownAfterLoggingOutAndInAgain() {
        val me = addUser("ida", "male")
        val recordId = backend.postStory(me)
        signInAs("ida")
        AuthManager.logout()
        runFor(2)
        closeOpened()
        val main = signInAs("ida")

        AppManager.showStoryPreview(recordId)
        runFor(3)
        assertEquals(1, find<StoryPreviewFragment>(main)!!.viewModel!!.thumbnailAdapter.itemCount)
    }
}
