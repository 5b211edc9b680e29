package com.priteno.likebook

import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.adapters.LikeBookAdapter
import com.priteno.databinding.LikeBookBinding3
import com.priteno.fragments.LikeBookFragment
import com.priteno.fragments.MainFragment
import com.priteno.fragments.SearchFilterFragment2
import com.priteno.server.model.likebook.LikeBookItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: the like book's cards from the search; swiped up (like) or down (skip); the search filter narrows them. */
@RunWith(RobolectricTestRunner::class)
class LikeBookTest : LikeBookSession() {

    @Test
    fun aCardSwipedUpIsLikedAndOneSwipedDownSkipped() {
        val bea = backend.addUser("bea@example.com", "secret1", "Bea", "female", 25)
        val likeBook = find<LikeBookFragment>(open())!!
        val ids = likeBook.cardIds()
        assertEquals(setOf(anna, bea), ids.toSet())

        likeBook.swipe(up = true)
        likeBook.swipe(up = false)

        assertTrue(backend.liked(me, ids[0]))
        assertTrue(backend.skipped(me, ids[1]))
        assertFalse(backend.liked(me, ids[1]))
    }

    @Test
    fun anAgeRangeSavedInTheFilterNarrowsTheDeck() {
        val cleo = backend.addUser("cleo@example.com", "secret1", "Cleo", "female", 45)
        val main = open()
        assertEquals(setOf(anna, cleo), find<LikeBookFragment>(main)!!.cardIds().toSet())

        find<MainFragment>(main)!!.viewModel!!.onFilterClick()
        runFor(2)
        val filter = find<SearchFilterFragment2>(main)!!.viewModel!!
        filter.setAgeRange(40, 50)
        filter.saveSearchParams()
        runFor(3)

        // Back on the deck, the search asked again with the saved range shows only Cleo.
        assertEquals(listOf(cleo), find<LikeBookFragment>(main)!!.cardIds())
    }

    companion object {
        /** The ids of the cards in the deck on screen. */
        fun LikeBookFragment.cardIds() = ((binding as LikeBookBinding3).cardStack.adapter as LikeBookAdapter).items
            .mapNotNull { (it as? LikeBookItem.LikeBookProfileItem)?.likeBookProfile?.id }

        /** Drags the top card up (like) or down (skip), as a finger would. */
        fun LikeBookFragment.swipe(up: Boolean) {
            val stack = (binding as LikeBookBinding3).cardStack
            stack.smoothScrollBy(0, if (up) stack.height else -stack.height)
            runFor(3)
        }
    }
}
