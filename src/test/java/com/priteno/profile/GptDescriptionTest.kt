package com.priteno.profile

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.databinding.FormScreenBinding3
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.GptDescriptionFragment
import com.priteno.managers.AppManager
import com.priteno.stories.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The AI description screen asks the server for a first draft, shows it, and reworks it as an option asks. */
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

        // The options the server's config names each rework the draft as they ask.
        val screen = find<GptDescriptionFragment>(main)!!.requireView()
        click(screen, main.getString(R.string.gpt_option_title_make_shorter))
        runFor(3)
        assertEquals("I love.", gpt.getOutputText().get())
        click(screen, main.getString(R.string.gpt_option_title_make_fun))
        runFor(3)
        assertEquals("I love! Bonus points if you make me laugh!", gpt.getOutputText().get())
    }

    @Test
    fun theNextArrowStepsForwardAgainAfterStepsBackInTheDrafts() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")
        AppManager.showUserDescription("", ann)
        runFor(20)
        val fragment = find<GptDescriptionFragment>(main)!!
        val gpt = fragment.viewModel!!
        click(fragment.requireView(), main.getString(R.string.gpt_option_title_make_shorter))
        runFor(3)
        assertEquals("I love.", gpt.getOutputText().get())

        // Back to the first draft, then the forward arrow brings the reworked one again.
        val bar = fragment.binding as FormScreenBinding3
        bar.badgeImage.performClick()
        runFor(1)
        assertEquals("I love meeting new people.", gpt.getOutputText().get())
        bar.iconImage.performClick()
        runFor(1)
        assertEquals("I love.", gpt.getOutputText().get())
    }

    @Test
    fun aDraftAskedForAfterAStepBackLeavesNoNextArrow() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 27)
        val main = signIn("ann@example.com")
        AppManager.showUserDescription("", ann)
        runFor(20)
        val fragment = find<GptDescriptionFragment>(main)!!
        val gpt = fragment.viewModel!!
        click(fragment.requireView(), main.getString(R.string.gpt_option_title_make_shorter))
        runFor(3)
        (fragment.binding as FormScreenBinding3).badgeImage.performClick()
        runFor(1)

        // A new draft from the first one is the newest: nothing lies ahead of it.
        click(fragment.requireView(), main.getString(R.string.gpt_option_title_make_fun))
        runFor(3)
        assertFalse(gpt.getHasNext().get())
    }
}
