/*
 * Makes a matched chat secret through the chat's popup menu and checks that it moves from the chat
 * list to the secret chats screen. It then watches the showDot field of the secret chats item in
 * the privacy settings while messages arrive from two senders. Ann is made a member and Bob's
 * message is sent before sign-in, so the chat with Bob is listed as soon as the session starts.
 */
package com.priteno.chat

import android.widget.LinearLayout
import android.widget.TextView
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.chat.PrivateChatTest.Companion.tapOnChatsTab
import com.priteno.fragments.SecretChatsFragment
import com.priteno.fragments.ChatPrivateFragment
import com.priteno.managers.AppManager
import com.priteno.managers.ChatManager
import com.priteno.model.SettingListActionItem
import com.priteno.model.SettingsActionEnum
import com.priteno.viewmodels.SettingsViewModel2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member hides a chat among the secret chats from the chat's menu; its unread messages light the settings item. */
@RunWith(RobolectricTestRunner::class)
class SecretChatsTest : ProgramTest() {
    @Test
    fun aChatMadeSecretLeavesTheChatListForTheSecretChats() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        val carl = backend.addUser("carl@example.com", "secret1", "Carl", "male", 33)
        backend.setMembership(ann, true)
        backend.like(ann, bob)
        backend.like(bob, ann)
        backend.sendMessage(bob, ann, "Hi Ann")
        val main = signIn("ann@example.com")
        // Only Bob is listed: Carl has neither a match nor a message yet.
        assertEquals(listOf(bob), ChatManager.observeChatList().blockingFirst().map { it.profile.id })

        tapOnChatsTab("Bob")
        val chat = find<ChatPrivateFragment>(main)!!
        chat.viewModel!!.showFastMessagesOverlayFor(chat.requireView())
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as LinearLayout
        val secret = RuntimeEnvironment.getApplication().getString(R.string.chat_menu_secret)
        (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == secret }.performClick()
        runFor(2)
        // Back leaves the chat before the chat list is read.
        main.onBackPressedDispatcher.onBackPressed()
        runFor(2)

        assertEquals(emptyList<String>(), ChatManager.observeChatList().blockingFirst().map { it.profile.id })
        AppManager.showSecretChats()
        runFor(2)
        val secretChats = find<SecretChatsFragment>(main)!!.viewModel!!.adapter.currentList
        assertEquals(listOf(bob), secretChats.map { it.profile.id })

        // The privacy settings' secret chats item shows a dot for an unread secret chat, not for an unread chat.
        AppManager.showDisguise()
        runFor(2)
        // The observable is kept rather than its current value, so each later read sees the state
        // after the latest message.
        val dot = viewModel<SettingsViewModel2>().settingsAdapter.items.filterIsInstance<SettingListActionItem>()
            .single { it.settingsActionEnum == SettingsActionEnum.SECRET_CHATS }.showDot
        // Carl's message comes first to show that an unread ordinary chat leaves the dot off; only
        // after that does Bob's message to the secret chat turn it on.
        backend.sendMessage(carl, ann, "Hi")
        runFor(2)
        assertFalse(dot.get())
        backend.sendMessage(bob, ann, "Still there?")
        runFor(2)
        assertTrue(dot.get())
    }
}
