package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.GptDescriptionFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 19: the AI description screen asks the server for a first draft and shows it. */
@RunWith(RobolectricTestRunner::class)
class GptDescriptionTest : ProgramTest() {
    @Test
    fun theDescriptionScreenShowsTheDraftTheServerWrote() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")

        // As the edit screen's AI button opens it, with the saved description (none yet).
        AppManager.showUserDescription("", ann)
        // The screen waits 2.5 s before it asks for the first draft.
        runFor(20)

        val gpt = find<GptDescriptionFragment>(main)!!.viewModel!!
        assertEquals("I love meeting new people.", gpt.getOutputText().get())
    }
}
