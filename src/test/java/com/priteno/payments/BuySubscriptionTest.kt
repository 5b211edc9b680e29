package com.priteno.payments

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.dialogs.ButtonDialog
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.server.model.profile.PaymentPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 45: a premium gate opens the membership paywall; Play billing reaches no store here, so
 * nothing becomes paid, and only a membership the server holds opens the gate.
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
        // No store answers: the paywall says payments are unavailable.
        assertTrue(main.supportFragmentManager.fragments.any { it is ButtonDialog })
        assertEquals(false, likes.values().last())

        backend.setMembership(id, true)
        PaymentManager.refreshPayments()
        runFor(2)
        assertEquals(true, likes.values().last())
    }
}
