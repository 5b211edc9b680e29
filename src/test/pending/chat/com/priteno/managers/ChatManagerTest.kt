package com.priteno.managers

import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import com.priteno.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The store of messages the chat screens read: one chat per partner, secret chats hidden. */
@RunWith(RobolectricTestRunner::class)
class ChatManagerTest {

    @Before
    fun signIn() {
        PrefsStore.userId = "me"
        ChatManager.deleteAllMessages()
    }

    private fun message(id: String, from: String, to: String, time: Long, read: Boolean = true) =
        ChatMessage(id = id, from = Profile(id = from), to = to, time = Date(time), message = id, read = read, msgType = "chat")

    @Test
    fun theChatListHasOneChatPerPartnerNewestFirstWithoutSecretChats() {
        ChatManager.insertMessage(message("a1", "anna", "me", 1000, read = false))
        ChatManager.insertMessage(message("b1", "me", "bob", 2000))
        ChatManager.insertMessage(message("a2", "me", "anna", 3000))

        val chats = ChatManager.observeChatList().blockingFirst()
        assertEquals(listOf("anna", "bob"), chats.map { it.profile.id })
        assertEquals("a2", chats[0].lastMessage?.id)
        assertEquals(1, chats[0].unreadMessageCount)
        assertEquals(listOf("bob"), ChatManager.mergeAndSort(chats, listOf("anna")).map { it.profile.id })
    }

    @Test
    fun aMessageToTheAssistantStaysOnTheDevice() {
        // No socket is connected here: sending it to the server would fail.
        ChatManager.sendMessage(message("q", "me", SessionManager2.AI_PROFILE_ID, 1000), null)

        assertTrue(ChatManager.observeUserProfiles().blockingFirst().any { it.id == "q" })
    }
}
