package com.priteno.payments

import com.priteno.ProgramTest
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import android.view.View
import android.widget.TextView
import com.priteno.databinding.LinkTextBinding
import com.priteno.databinding.PaymentPackagesBinding
import com.priteno.fragments.OwnProfileFragment
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.fragments.promo.PpFragment
import com.priteno.managers.AppManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.payment.BenefitDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A premium gate opens the membership paywall with the store's memberships; the store takes
 * no payment here, so nothing becomes paid, and only a membership the server holds opens the gate.
 */
@RunWith(RobolectricTestRunner::class)
class BuySubscriptionTest : ProgramTest() {
    @Test
    fun thePaywallShowsAndOnlyAMembershipTheServerHoldsOpensTheGate() {
        val id = backend.addUser("dora@example.com", "secret1", "Dora", "female", 29)
        val main = signIn("dora@example.com")
        val likes = PaymentManager.observePermission(PaymentPermissions.INCOMING_LIKES).test()

        PaymentManager.startPaymentFlow(PaymentTarget.SEE_INCOMING_LIKE)
        runFor(3)
        val paywall = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertEquals(PaymentTarget.SEE_INCOMING_LIKE, paywall.paymentTarget)
        // The step's three memberships show with the store's prices; nothing is paid.
        assertTrue(visibleTexts(paywall.requireView()).containsAll(listOf("$9.99", "$19.99", "$39.99")))
        // Continue opens a transaction on the server for the package the list starts with selected
        // (the shortest), then the store's flow, which ends unpaid.
        (paywall.binding as PaymentPackagesBinding).buyButton.performClick()
        runFor(2)
        assertEquals(listOf("membership_1w STARTED"), backend.transactions(id))
        assertEquals(false, likes.values().last())

        backend.setMembership(id, true)
        PaymentManager.refreshPayments()
        runFor(2)
        assertEquals(true, likes.values().last())
    }

    @Test
    fun thePaywallShowsItsTermsAndPrivacyLine() {
        backend.addUser("gil@example.com", "secret1", "Gil", "male", 33)
        val main = signIn("gil@example.com")
        PaymentManager.startPaymentFlow(PaymentTarget.SEE_INCOMING_LIKE)
        runFor(3)
        val paywall = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertTrue(visibleTexts(paywall.requireView()).contains(main.getString(R.string.terms_and_privacy_policy)))
    }

    @Test
    fun theOwnProfilesGetPremiumOpensTheOfferWithItsPriceAndContinue() {
        val id = backend.addUser("fay@example.com", "secret1", "Fay", "female", 31)
        val main = signIn("fay@example.com")
        AppManager.openOwnProfile()
        runFor(3)
        fun all(v: View): List<View> = listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        var row: View = all(find<OwnProfileFragment>(main)!!.requireView()).first { (it as? TextView)?.text?.toString() == "Get premium" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        runFor(3)
        // The offer shows the membership of its server step (the store's 3 months) and Continue, which opens its transaction.
        val offer = find<PpFragment>(main)!!
        assertTrue(visibleTexts(offer.requireView()).containsAll(listOf("$39.99", "Continue")))
        (offer.binding as LinkTextBinding).secondaryText.performClick()
        runFor(2)
        assertEquals(listOf("membership_3m STARTED"), backend.transactions(id))
    }

    @Test
    fun theLikePaywallShowsNoAvatarsWhenTheLikerItIsAboutHasNoPhoto() {
        // The likers as the paywall maps them: Ann and Bea have a photo, Cid (whom it is about) has none.
        fun liker(id: String, photo: String?) = Profile(id = id, _photos = ArrayList(listOfNotNull(photo).map { Photo(it) }))
        val avatars = BenefitDataMapper("cid")(listOf(liker("ann", "p1"), liker("cid", null), liker("bea", "p2")))
        assertEquals(0, avatars.size)
    }
}
