/*
 * Builds a match on the backend alone, with a like each way before sign-in. It then opens the
 * matches screen through AppManager and counts the rows its adapter holds.
 */
package com.priteno.likebook

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.ContentScreenFragment
import com.priteno.likebook.LikeBookTest.Companion.tutorialPassed
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The matches list shows someone met by a like each way. */
@RunWith(RobolectricTestRunner::class)
class MatchesTest : ProgramTest() {
    override fun afterLogin() = tutorialPassed(backend.userId("me@example.com"))

    @Test
    fun aMatchIsListedOnTheMatchesScreen() {
        val me = backend.addUser("me@example.com", "secret1", "Me", "male", 30)
        val anna = backend.addUser("anna@example.com", "secret1", "Anna", "female", 27)
        backend.like(anna, me)
        backend.like(me, anna)
        val main = signIn("me@example.com")

        // The screen is opened directly rather than by a tap, so only the list's content is under
        // test.
        AppManager.showMatches()
        runFor(3)

        val matches = find<ContentScreenFragment>(main)!!
        // Exactly one row: Anna is the only other user.
        assertEquals(1, matches.viewModel!!.adapter.itemCount)
    }
}
