package com.priteno.stories

import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.StoryPreviewFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 23: the user's own story is shown in the preview and deleted once the dialog is confirmed. */
@RunWith(RobolectricTestRunner::class)
class MyStoriesTest : StoryTestBase() {

    @Test
    fun theUsersOwnStoryIsDeletedFromThePreview() {
        meId = addUser("max", "male")
        val recordId = backend.postStory(meId)
        signIn()

        AppManager.showStoryPreview(recordId)
        runFor(3)
        shown<StoryPreviewFragment>().viewModel!!.removeCurrentStory()
        runFor(1)
        val dialog = shown<ButtonDialog>()
        // The dialog's ok button answers with an empty result, which the dialog hands on as the negative click: delete.
        click(dialog.requireView(), main.getString(2131952100))
        runFor(3)

        assertEquals(emptyList<String>(), backend.stories(meId, true) + backend.stories(meId, false))
    }
}
