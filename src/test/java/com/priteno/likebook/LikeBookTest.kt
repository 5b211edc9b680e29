package com.priteno.likebook

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.LikeBookAdapter
import androidx.databinding.DataBindingUtil
import android.view.MotionEvent
import android.view.View
import com.priteno.databinding.LikeBookBinding3
import com.priteno.databinding.ProfileCardBinding3
import com.priteno.databinding.SearchFilterBinding
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.fragments.FullscreenHistoryFragment
import com.priteno.fragments.LikeBookFragment
import com.priteno.fragments.MainFragment
import com.priteno.fragments.FiltersFragment
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.managers.AuthManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.managers.ProfileManager
import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.profile.Profile
import com.priteno.stories.click
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowInstrumentation

/**
 * The like book's cards from the search; liked or skipped by swipe (up, down) or by the
 * card's buttons; the last skip rewound by members only; an age range chosen on the filter's bar
 * narrows the deck; the like history, opened from the header, lists whom the user liked.
 */
@RunWith(RobolectricTestRunner::class)
class LikeBookTest : ProgramTest() {
    override fun afterLogin() = tutorialPassed(backend.userId("me@example.com"))

    lateinit var me: String
    lateinit var anna: String
    lateinit var bea: String

    /** Each case: an empty stand-in with me and two women, and the earlier case's user logged out. */
    @Before
    fun freshBackend() {
        endEarlierSession()
        backend.stop()
        backend = BackendStub.startOnTestPort()
        me = backend.addUser("me@example.com", "secret1", "Me", "male", 30)
        anna = backend.addUser("anna@example.com", "secret1", "Anna", "female", 27)
        bea = backend.addUser("bea@example.com", "secret1", "Bea", "female", 25)
    }

    @Test
    fun aCardSwipedUpIsLikedAndOneSwipedDownSkipped() {
        val likeBook = find<LikeBookFragment>(signIn("me@example.com"))!!
        runFor(2)
        val ids = likeBook.cardIds()
        assertEquals(setOf(anna, bea), ids.toSet())

        likeBook.swipe(up = true)
        likeBook.swipe(up = false)

        assertTrue(backend.liked(me, ids[0]))
        assertTrue(backend.skipped(me, ids[1]))
        assertFalse(backend.liked(me, ids[1]))
    }

    @Test
    fun theCardButtonsLikeAndSkipAndMoveTheDeckOn() {
        val likeBook = find<LikeBookFragment>(signIn("me@example.com"))!!
        runFor(2)
        val deck = likeBook.viewModel!!
        val ids = likeBook.cardIds()

        click(deck.layoutManager!!.topView!!, likeBook.getString(R.string.like_book_card_like))
        runFor(3)
        assertEquals(listOf(ids[1]), likeBook.cardsLeft())
        click(deck.layoutManager!!.topView!!, likeBook.getString(R.string.like_book_card_skip))
        runFor(3)

        assertTrue(backend.liked(me, ids[0]))
        assertTrue(backend.skipped(me, ids[1]))
        assertFalse(backend.liked(me, ids[1]))
        assertEquals(emptyList<String>(), likeBook.cardsLeft())
    }

    @Test
    fun anUnpaidRewindOpensTheUndoPaywallAndBringsNoCardBack() {
        val main = signIn("me@example.com")
        val likeBook = find<LikeBookFragment>(main)!!
        runFor(2)
        likeBook.swipe(up = false)

        likeBook.rewind()

        val paywall = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertEquals(PaymentTarget.CREDITS_UNDO, paywall.paymentTarget)
        assertEquals(1, likeBook.viewModel!!.layoutManager!!.topPosition)
    }

    @Test
    fun aMemberRewindsTheLastSkippedCard() {
        backend.setMembership(me, true)
        val main = signIn("me@example.com")
        val likeBook = find<LikeBookFragment>(main)!!
        runFor(2)
        likeBook.swipe(up = false)

        likeBook.rewind()

        assertEquals(0, likeBook.viewModel!!.layoutManager!!.topPosition)
        assertTrue(main.supportFragmentManager.fragments.none { it is PaymentFragment })
    }

    @Test
    fun anAgeRangeChosenOnTheFiltersBarNarrowsTheDeck() {
        val cleo = backend.addUser("cleo@example.com", "secret1", "Cleo", "female", 45)
        val dora = backend.addUser("dora@example.com", "secret1", "Dora", "female", 58)
        val main = signIn("me@example.com")
        runFor(2)
        assertEquals(setOf(anna, bea, cleo, dora), find<LikeBookFragment>(main)!!.cardIds().toSet())

        find<MainFragment>(main)!!.viewModel!!.onFilterClick()
        runFor(2)
        val filter = find<FiltersFragment>(main)!!.binding as SearchFilterBinding
        filter.rangeSeekBar.drag(18, 30)
        filter.rangeSeekBar.drag(70, 50)
        runFor(1)
        assertEquals("30 - 50", filter.twelfthLabel.text.toString())
        filter.applyText.performClick()
        runFor(3)

        // Back on the deck, the search asked again with the chosen range shows only Cleo.
        assertEquals(listOf(cleo), find<LikeBookFragment>(main)!!.cardIds())
    }

    @Test
    fun theLikeHistoryListsAProfileILiked() {
        val main = signIn("me@example.com")
        val likeBook = find<LikeBookFragment>(main)!!
        runFor(2)
        val liked = if (likeBook.cardIds()[0] == anna) "Anna" else "Bea"
        likeBook.swipe(up = true)

        click(main.window.decorView, main.getString(R.string.main_open_like_history))
        runFor(2)

        val history = find<FullscreenHistoryFragment>(main)!!.requireView()
        assertTrue(visibleTexts(history).containsAll(listOf(main.getString(R.string.like_history), liked)))
    }

    @Test
    fun noThanksOnTheDecksBannerCardMovesTheDeckToTheNextCard() {
        repeat(9) { backend.addUser("w$it@example.com", "secret1", "W$it", "female", 26) }
        // What the app's adb "LB GPT banner period" command stores: the ChatGPT banner is due now.
        PrefsStore.chatGptBannerTestPeriod = 0
        val likeBook = find<LikeBookFragment>(signIn("me@example.com"))!!
        runFor(2)
        val stack = (likeBook.binding as LikeBookBinding3).cardStack
        val banner = (stack.adapter as LikeBookAdapter).items[10]
        assertEquals(LikeBookItem.PromoBanner.CHAT_GPT_DESCRIPTION_BANNER, (banner as LikeBookItem.LikeBookBanner).banner)
        stack.scrollToPosition(10)
        runFor(1)

        val card = stack.findViewHolderForAdapterPosition(10)!!.itemView
        DataBindingUtil.getBinding<ProfileCardBinding3>(card)!!.nameView.performClick()
        runFor(3)

        assertEquals(11, likeBook.viewModel!!.layoutManager!!.topPosition)
    }

    companion object {
        /**
         * The like book of someone who used it before on this phone, worked by touch: its tutorial,
         * kept under the user's id (known here before the profile loads), is behind.
         */
        fun tutorialPassed(userId: String) {
            PrefsStore.userId = userId
            PrefsStore.isTutorialPassedStep1 = true
            PrefsStore.isTutorialPassedStep2 = true
            // A view that loses focus hands it to no other.
            ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        }

        /**
         * The user of an earlier case logs out, as on a phone handed to someone else: the app's
         * managers outlive a test, and ProfileManager would still hold that user's own profile
         * (a fresh stand-in gives the same id, and the filter case changed its search ages in
         * memory), which the main screen takes at once to start the next user's search.
         */
        fun endEarlierSession() {
            if (ProfileManager.getProfileSubject().value != Profile.EMPTY_PROFILE) AuthManager.logout()
        }

        /** The ids of the cards in the deck on screen. */
        fun LikeBookFragment.cardIds() = ((binding as LikeBookBinding3).cardStack.adapter as LikeBookAdapter).items
            .mapNotNull { (it as? LikeBookItem.LikeBookProfileItem)?.likeBookProfile?.id }

        /** The ids of the cards still to come, the top one first. */
        fun LikeBookFragment.cardsLeft() = cardIds().drop(viewModel!!.layoutManager!!.topPosition)

        /** Drags the top card up (like) or down (skip), as a finger would. */
        fun LikeBookFragment.swipe(up: Boolean) {
            val stack = (binding as LikeBookBinding3).cardStack
            stack.smoothScrollBy(0, if (up) stack.height else -stack.height)
            runFor(3)
        }

        /** Drags the range bar's thumb from one age to another, as a finger would (18 to 70 along the bar). */
        fun View.drag(from: Int, to: Int) {
            val thumb = 12 * resources.displayMetrics.density
            fun x(age: Int) = thumb + (width - 2 * thumb) * (age - 18) / 52f
            listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to to, MotionEvent.ACTION_UP to to)
                .forEach { (action, age) -> dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x(age), height / 2f, 0)) }
        }

        /** Presses the rewind button the deck shows after a skip, once it has the skipped card's photo. */
        fun LikeBookFragment.rewind() {
            val button = (binding as LikeBookBinding3).rewindView!!.getChildAt(0)
            repeat(5) { if (!button.hasOnClickListeners()) runFor(1) }
            assertTrue("rewind button shown", button.hasOnClickListeners())
            button.performClick()
            runFor(3)
        }
    }
}
