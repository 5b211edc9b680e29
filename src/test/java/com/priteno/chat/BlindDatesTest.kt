package com.priteno.chat

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.ChatMessagesAdapter.ChatItem2.BlindItem
import com.priteno.databinding.BlindUserCardBinding
import com.priteno.fragments.BlindConversationFragment
import com.priteno.fragments.MainFragment
import com.priteno.fragments.ProfileFragment
import com.priteno.managers.AppManager
import com.priteno.managers.BlindDateManager
import com.priteno.server.model.profile.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Blind dates. The like book's blind date card starts a search, the stand-in pairs it with a
 * searching user over the socket; on the blind date screen (opened by the SHOW_BLIND_USER command)
 * the countdown shows the time left, "next" pairs anew, a message goes to the partner, the partner's
 * answer shows in the blind chat (opened as a blind message's push opens it), the date ends.
 */
@RunWith(RobolectricTestRunner::class)
class BlindDatesTest : ProgramTest() {
    @Test
    fun aSearchIsMatchedOverTheSocketAndTheDateCarriesAMessageUntilItEnds() {
        val ann = backend.addUser("ann@example.com", "secret1", "Ann", "female", 28)
        val bob = backend.addUser("bob@example.com", "secret1", "Bob", "male", 30)
        val carl = backend.addUser("carl@example.com", "secret1", "Carl", "male", 31)
        backend.startBlindDateSearch(bob)
        backend.startBlindDateSearch(carl)
        // Frames come with the clock, as on a phone: the screen's endless search animations would
        // otherwise run forever inside one idle of the host's unpaused choreographer.
        ShadowChoreographer.setPaused(true)
        val main = signIn("ann@example.com")

        // The blind date card of the like book starts the search; the stand-in pairs Ann with Bob.
        val card = views(find<MainFragment>(main)!!.requireView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? BlindUserCardBinding }
        card.avatarFrame.performClick()
        runFor(2)
        assertEquals(ann, backend.blindDatePartner(bob))

        RuntimeEnvironment.getApplication().sendBroadcast(Intent("SHOW_BLIND_USER").putExtra("user_id", bob))
        runFor(2)
        val screen = find<ProfileFragment>(main)!!.viewModel!!
        assertEquals("Bob", screen.screenName.get())
        assertTrue(screen.hintText.get(), Regex("1[0-4] : [0-5]\\d").matches(screen.hintText.get()!!))

        // "Next" on the screen leaves Bob and searches again: matched with Carl.
        screen.cancelSearch()
        runFor(3)
        assertEquals("Carl", screen.screenName.get())
        assertNull(backend.blindDatePartner(bob))
        assertEquals(ann, backend.blindDatePartner(carl))

        screen.messageInput.set("Hi, stranger")
        screen.sendInvite()
        runFor(2)
        assertEquals(listOf("$ann: Hi, stranger"), backend.conversation(ann, carl))

        AppManager.observeProfile(Profile(carl))
        runFor(2)
        backend.sendMessage(carl, ann, "Hello, Ann")
        runFor(2)
        val chat = find<BlindConversationFragment>(main)!!.viewModel!!.adapter.items
        assertTrue(chat.any { it is BlindItem && it.item.text == "Hello, Ann" && !it.item.fromMe })

        screen.endSession()
        runFor(2)
        assertNull(backend.blindDatePartner(carl))
        assertEquals(BlindDateManager.SearchState.IDLE, BlindDateManager.stateObservable.blockingFirst())
    }

    @Test
    fun theBlindChatsMoreShowsTheTipWhoseTitleReportsThePartner() {
        val dora = backend.addUser("dora@example.com", "secret1", "Dora", "female", 27)
        val ed = backend.addUser("ed@example.com", "secret1", "Ed", "male", 29)
        val main = signIn("dora@example.com")
        AppManager.observeProfile(Profile(ed))
        runFor(2)
        val app = RuntimeEnvironment.getApplication()
        views(find<BlindConversationFragment>(main)!!.requireView()).single { it.contentDescription == app.getString(R.string.chat_open_menu) }.performClick()
        val title = views(shadowOf(app).latestPopupWindow.contentView).filterIsInstance<TextView>().single { it.id == R.id.titleView }
        assertTrue(title.text.toString(), title.text in listOf(app.getString(R.string.behavior_social_tip_title_male), app.getString(R.string.behavior_social_tip_title_female)))
        title.performClick()
        runFor(2)
        assertEquals(listOf("$dora null"), backend.reportsAgainst(ed))
    }

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
