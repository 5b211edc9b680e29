package com.priteno.likebook

import android.view.View
import android.widget.EditText
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.LikeBookFragment
import com.priteno.fragments.MatchFragment
import com.priteno.likebook.LikeBookTest.Companion.swipe
import com.priteno.likebook.LikeBookTest.Companion.tutorialPassed
import com.priteno.stories.click
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Liking someone who liked me opens the match popup, and a message typed there and sent with its Send (shown once something is typed) goes to the chat. */
@RunWith(RobolectricTestRunner::class)
class MatchPopupTest : ProgramTest() {
    override fun afterLogin() = tutorialPassed(backend.userId("me@example.com"))

    @Test
    fun aLikeReturnedOpensTheMatchPopupWhoseMessageReachesTheChat() {
        val me = backend.addUser("me@example.com", "secret1", "Me", "male", 30)
        val anna = backend.addUser("anna@example.com", "secret1", "Anna", "female", 27)
        // Anna's like has to exist before my swipe, or my like would be one-way and no match would
        // be recorded.
        backend.like(anna, me)
        val main = signIn("me@example.com")

        // Anna is the only other user, so she is the top card that this swipe likes.
        find<LikeBookFragment>(main)!!.swipe(up = true)
        runFor(2)

        assertTrue(backend.matched(me, anna))
        val popup = find<MatchFragment>(main)!!
        assertEquals("Anna", popup.viewModel!!.profileName.get())
        val field = popup.requireView().findViewById<EditText>(R.id.text1)
        val send = popup.requireView().findViewById<View>(R.id.text2)
        assertFalse(send.isShown)
        field.setText("Hi Anna")
        runFor(1)
        click(popup.requireView(), popup.getString(R.string.send_message_send))
        runFor(3)
        // Each conversation line reads as the sender's id, a colon and the text.
        assertEquals(listOf("$me: Hi Anna"), backend.conversation(me, anna))
    }
}
