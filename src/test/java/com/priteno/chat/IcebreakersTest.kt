package com.priteno.chat

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.chat.PrivateChatTest.Companion.tapOnChatsTab
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.viewmodels.AiFastMessageConfirmAction
import com.priteno.views.ListAiFastMessagesView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fast message style chosen in a chat brings the AI's suggested reply to the partner's last message. */
@RunWith(RobolectricTestRunner::class)
class IcebreakersTest : ProgramTest() {
    @Test
    fun aFastMessageStyleSuggestsAReplyToThePartnersLastMessage() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        backend.like(ann, bob)
        backend.like(bob, ann)
        val main = signIn("ann@example.com")
        backend.sendMessage(bob, ann, "Do you like hiking?")
        runFor(2)

        tapOnChatsTab("Bob")
        val vm = find<ChatPrivateFragment>(main)!!.viewModel!!
        // The user confirmed the style from the list of fast message styles.
        AiFastMessageConfirmAction(vm, ListAiFastMessagesView.AiFastMessageStyle.MORE_HUMOR)(true)
        runFor(2)

        assertTrue(vm.aiSuggestionsReceived.get())
        assertEquals(listOf("About \"Do you like hiking?\": tell me more!"), vm.replySuggestions.get())
    }
}
