package com.priteno.managers

import androidx.test.core.app.ApplicationProvider
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.profile.Profile
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** Job 17: what the user writes to the assistant is answered in its chat, from the Denver API. */
@RunWith(RobolectricTestRunner::class)
class AiAssistantChatTest {
    private val stub = BackendStub.startOnTestPort()

    @After
    fun stop() = stub.stop()

    @Test
    fun theAssistantAnswersWhatTheUserWrote() {
        val me = stub.addUser("ann@example.com", "secret1", "Ann", "female", 30)
        PrefsStore.userId = me
        SessionManager2.initialize(ApplicationProvider.getApplicationContext())
        val question = ChatMessage(id = "q1", from = Profile(id = me), to = SessionManager2.AI_PROFILE_ID, time = Date(), message = "How do I start?", msgType = "chat")
        ChatManager.sendMessage(question, null)

        SessionManager2.generateAiMessage(arrayListOf(question), SessionManager2.map(Profile(id = me)))
        repeat(50) { if (ChatManager.observeUserProfiles().blockingFirst().size < 2) { Thread.sleep(100); ShadowLooper.idleMainLooper() } }

        val answer = ChatManager.observeUserProfiles().blockingFirst().last()
        assertTrue(answer.from.id == SessionManager2.AI_PROFILE_ID && answer.message.contains("How do I start?"))
    }
}
