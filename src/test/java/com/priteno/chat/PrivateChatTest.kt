package com.priteno.chat

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priteno.adapters.MainPagerAdapter
import com.priteno.databinding.ChatPrivateBinding5
import com.priteno.databinding.StoriesItemBinding3
import com.priteno.databinding.StoriesItemBinding4
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.ActionModeFragment
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.managers.AppManager
import com.priteno.managers.ChatManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The chat list and the private chat, over the socket to the backend stand-in: receive, read, send, delete. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest : ProgramTest() {
    /**
     * Shared with the icebreaker and secret chat tests, which import tapOnChatsTab from here.
     */
    companion object {
        /** Opens the chats tab from the bottom bar and taps the chat row of [name] (with [match], its match in the matches row), as a finger would. */
        fun ProgramTest.tapOnChatsTab(name: String, match: Boolean = false) {
            // The tab is tapped through the activity held by main, because the extension has no
            // activity of its own; runFor then lets the tab fragment attach before its view is
            // read.
            main.get().findViewById<View>(R.id.tab_chatsHistory).performClick()
            runFor(2)
            val tab = find<ActionModeFragment>(main.get())!!.requireView()
            // Match rows and chat rows are different bindings: a match row is found by its
            // statusText and tapped on its root, a chat row by its nameText and tapped on its
            // overlay. single() fails the test when no row, or more than one, carries the name.
            if (match) rows<StoriesItemBinding4>(tab).single { it.statusText.text.toString() == name }.root.performClick()
            else rows<StoriesItemBinding3>(tab).single { it.nameText.text.toString() == name }.overlay.performClick()
            runFor(3)
        }

        /** The rows of binding B shown under root. */
        inline fun <reified B : ViewDataBinding> rows(root: View): List<B> = views(root).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? B }

        /**
         * Lists root and every descendant depth first, each parent before its children; a view
         * that is not a ViewGroup yields only itself.
         */
        fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }

    @Test
    fun aMessageComesInAndTheAnswerReachesThePartner() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        // The two likes make a match, so Ann has a chat with Bob to receive his message in.
        backend.like(ann, bob)
        backend.like(bob, ann)
        val main = signIn("ann@example.com")
        assertTrue(backend.isOnline(ann))

        backend.sendMessage(bob, ann, "Hi Ann")
        runFor(2)
        // single() asserts that Bob's one message produced exactly one chat in the list.
        val chat = ChatManager.observeChatList().blockingFirst().single()
        assertEquals(bob, chat.profile.id)
        assertEquals("Hi Ann", chat.lastMessage?.message)

        tapOnChatsTab("Bob")
        val vm = find<ChatPrivateFragment>(main)!!.viewModel!!
        vm.messageText.set("Hello Bob")
        vm.sendMessage()
        runFor(2)

        // The backend lists entries as "sender: text", oldest first; "(read)" on Bob's message
        // shows that opening the chat marked it read.
        assertEquals(listOf("$bob: Hi Ann (read)", "$ann: Hello Bob"), backend.conversation(ann, bob))

        // Blocked from its menu, the chat comes back on its Unblock.
        val app = RuntimeEnvironment.getApplication()
        // showFastMessagesOverlayFor opens the chat's popup menu, which the next line reads as the
        // latest popup window.
        find<ChatPrivateFragment>(main)!!.viewModel!!.showFastMessagesOverlayFor(find<ChatPrivateFragment>(main)!!.requireView())
        withText(shadowOf(app).latestPopupWindow.contentView, app.getString(R.string.chat_menu_block))!!.performClick()
        runFor(2)
        assertTrue(vm.blockedUserObservable.get())
        (withText(find<ChatPrivateFragment>(main)!!.requireView(), app.getString(R.string.chat_unblock_user))!!.parent as View).performClick()
        runFor(2)
        assertEquals(false, vm.blockedUserObservable.get())

        // Delete the chat from its menu: Cancel keeps it, OK deletes it.
        fun deleteAndPress(button: String) {
            val fragment = find<ChatPrivateFragment>(main)!!
            fragment.viewModel!!.showFastMessagesOverlayFor(fragment.requireView())
            // Every child of the menu is cast to TextView, so a child of any other type fails the
            // cast.
            val menu = shadowOf(app).latestPopupWindow.contentView as LinearLayout
            (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == app.getString(R.string.chat_menu_delete) }.performClick()
            runFor(1)
            press(button)
        }
        // After the first button the chat stays listed and both messages stay on the backend.
        deleteAndPress(app.getString(2131951900))
        assertEquals(listOf(bob), ChatManager.observeChatList().blockingFirst().map { it.profile.id })
        assertEquals(2, backend.conversation(ann, bob).size)
        deleteAndPress(app.getString(2131952100))
        assertEquals(emptyList<String>(), ChatManager.observeChatList().blockingFirst().map { it.profile.id })
        assertEquals(emptyList<String>(), backend.conversation(ann, bob))
        // Deletion clears only Ann's side: Bob's copy of the conversation still holds both
        // messages.
        assertEquals(2, backend.conversation(bob, ann).size)
    }

    @Test
    fun theFastMessagesOfferTurnsThemOnAtOkOnly() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        backend.like(ann, bob)
        backend.like(bob, ann)
        val main = signIn("ann@example.com")
        tapOnChatsTab("Bob", match = true)
        val app = RuntimeEnvironment.getApplication()
        val name = find<ChatPrivateFragment>(main)!!.requireView().findViewById<TextView>(R.id.chat_private_header_name)
        assertEquals("Bob" to true, name.text.toString() to name.isShown)
        // The cast fails if the chat screen was inflated with another binding class.
        val switch = (find<ChatPrivateFragment>(main)!!.binding as ChatPrivateBinding5).notifySwitch

        // Before the AI onboarding was seen, turning the switch on offers fast messages in a dialog: Cancel keeps them off, OK turns them on.
        switch.isChecked = true
        runFor(1)
        press(app.getString(2131951900))
        assertEquals(View.GONE, switch.visibility)
        // Turning the switch off first makes the next setting a real change, since a
        // CompoundButton notifies its listener only when its checked state changes.
        switch.isChecked = false
        switch.isChecked = true
        runFor(1)
        press(app.getString(2131953506))
        assertEquals(View.VISIBLE, switch.visibility)
    }

    @Test
    fun backFromTheChatTheChatsTabListsItWithItsLastMessage() {
        val cleo = backend.addUser("cleo@example.com", "secret1", "Cleo", "female", 28)
        val dan = backend.addUser("dan@example.com", "secret1", "Dan", "male", 30)
        backend.like(cleo, dan)
        backend.like(dan, cleo)
        backend.sendMessage(dan, cleo, "Hi Cleo")
        val main = signIn("cleo@example.com")
        tapOnChatsTab("Dan")
        val vm = find<ChatPrivateFragment>(main)!!.viewModel!!
        vm.messageText.set("Hello Dan")
        vm.sendMessage()
        runFor(2)
        // Back leaves the chat, and showTabFragment then selects the chats tab so its rows can be
        // read.
        main.onBackPressedDispatcher.onBackPressed()
        runFor(2)
        AppManager.showTabFragment(MainPagerAdapter.Tab.CHATS)
        runFor(2)

        val row = rows<StoriesItemBinding3>(find<ActionModeFragment>(main)!!.requireView()).single()
        assertEquals("Dan", row.nameText.text.toString())
        // The row's timeText holds the last message, which is Ann's reply rather than Dan's
        // earlier one.
        assertEquals("Hello Dan", row.timeText.text.toString())
    }

    /** Presses the button of that label in the dialog the main screen shows. */
    private fun press(label: String) {
        // single() fails unless exactly one ButtonDialog is attached to the main screen.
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
