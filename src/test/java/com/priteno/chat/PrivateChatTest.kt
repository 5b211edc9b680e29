package com.priteno.chat

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.databinding.ChatPrivateBinding5
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.managers.AppManager
import com.priteno.managers.ChatManager
import com.priteno.server.model.profile.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 13: the chat list and the private chat, over the socket to the backend stand-in: receive, read, send, delete. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest : ProgramTest() {
    @Test
    fun aMessageComesInAndTheAnswerReachesThePartner() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        backend.like(ann, bob)
        backend.like(bob, ann)
        val main = signIn("ann@example.com")
        assertTrue(backend.isOnline(ann))

        backend.sendMessage(bob, ann, "Hi Ann")
        runFor(2)
        val chat = ChatManager.observeChatList().blockingFirst().single()
        assertEquals(bob, chat.profile.id)
        assertEquals("Hi Ann", chat.lastMessage?.message)

        AppManager.openPrivateChat(Profile().apply { id = bob })
        runFor(3)
        val vm = find<ChatPrivateFragment>(main)!!.viewModel!!
        vm.messageText.set("Hello Bob")
        vm.sendMessage()
        runFor(2)

        assertEquals(listOf("$bob: Hi Ann (read)", "$ann: Hello Bob"), backend.conversation(ann, bob))

        // Delete the chat from its menu: Cancel keeps it, OK deletes it.
        val app = RuntimeEnvironment.getApplication()
        fun deleteAndPress(button: String) {
            val fragment = find<ChatPrivateFragment>(main)!!
            fragment.viewModel!!.showFastMessagesOverlayFor(fragment.requireView())
            val menu = shadowOf(app).latestPopupWindow.contentView as LinearLayout
            (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == app.getString(R.string.chat_menu_delete) }.performClick()
            runFor(1)
            press(button)
        }
        deleteAndPress(app.getString(2131951900))
        assertEquals(listOf(bob), ChatManager.observeChatList().blockingFirst().map { it.profile.id })
        assertEquals(2, backend.conversation(ann, bob).size)
        deleteAndPress(app.getString(2131952100))
        assertEquals(emptyList<String>(), ChatManager.observeChatList().blockingFirst().map { it.profile.id })
        assertEquals(emptyList<String>(), backend.conversation(ann, bob))
        assertEquals(2, backend.conversation(bob, ann).size)
    }

    @Test
    fun theFastMessagesOfferTurnsThemOnAtOkOnly() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        backend.like(ann, bob)
        backend.like(bob, ann)
        val main = signIn("ann@example.com")
        AppManager.openPrivateChat(Profile().apply { id = bob })
        runFor(3)
        val app = RuntimeEnvironment.getApplication()
        val switch = (find<ChatPrivateFragment>(main)!!.binding as ChatPrivateBinding5).notifySwitch

        // Before the AI onboarding was seen, turning the switch on offers fast messages in a dialog: Cancel keeps them off, OK turns them on.
        switch.isChecked = true
        runFor(1)
        press(app.getString(2131951900))
        assertEquals(View.GONE, switch.visibility)
        switch.isChecked = false
        switch.isChecked = true
        runFor(1)
        press(app.getString(2131953506))
        assertEquals(View.VISIBLE, switch.visibility)
    }

    /** Presses the button of that label in the dialog the main screen shows. */
    private fun press(label: String) {
        val dialog = main.get().supportFragmentManager.fragments.filterIsInstance<ButtonDialog>().single()
        withText(dialog.requireView(), label)!!.performClick()
        runFor(2)
    }

    /** The view under root whose text is the given one. */
    private fun withText(root: View, text: String): View? = when (root) {
        is TextView -> root.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }
}
