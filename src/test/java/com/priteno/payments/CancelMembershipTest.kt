package com.priteno.payments

import androidx.recyclerview.widget.RecyclerView
import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.databinding.VideoPlayerBinding3
import com.priteno.fragments.ItemListFragment
import com.priteno.fragments.ReasonFragment
import com.priteno.fragments.promo.SpecialOfferFragment
import com.priteno.managers.AppManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The reasons to cancel come from the server; the one tapped opens its form, and what the
 * user writes is sent back, after which the cancel-flow offer shows.
 */
@RunWith(RobolectricTestRunner::class)
class CancelMembershipTest : ProgramTest() {
    @Test
    fun theChosenReasonAndTheUsersWordsReachTheServer() {
        val id = backend.addUser("eve@example.com", "secret1", "Eve", "female", 29)
        val main = signIn("eve@example.com")

        AppManager.showReasonList()
        runFor(3)
        val list = main.supportFragmentManager.fragments.filterIsInstance<ItemListFragment>().single()
        val reasons = list.viewModel!!.reasonsAdapter.items
        assertTrue(reasons.isNotEmpty())
        val recycler = generateSequence(listOf(list.requireView())) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().first()
        recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        runFor(2)

        val form = main.supportFragmentManager.fragments.filterIsInstance<ReasonFragment>().single()
        form.viewModel!!.reasonText.set("Too expensive for me")
        form.viewModel!!.submitCancel()
        runFor(3)

        val sent = backend.feedback().last()
        assertTrue(sent.startsWith("unsubscribe $id "))
        assertTrue(sent.contains("feedbackId=${reasons[0].id}"))
        assertTrue(sent.contains("Too expensive for me"))
        // The offer shows its step's membership (the store's $39.99 for 3 months) as its weekly price;
        // Continue opens a server transaction for it (the store takes no payment).
        val offer = main.supportFragmentManager.fragments.filterIsInstance<SpecialOfferFragment>().single()
        assertTrue(visibleTexts(offer.requireView()).contains("$ 3.11 per week"))
        (offer.binding as VideoPlayerBinding3).frameContainer.performClick()
        runFor(2)
        assertEquals(listOf("membership_3m STARTED"), backend.transactions(id))
    }
}
