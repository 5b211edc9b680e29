package com.priteno.payments

import com.priteno.ProgramTest
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.StartProgramTest.Companion.visibleTexts
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A like book booster is bought with coins. Without coins the server refuses and the
 * credits paywall opens; with coins the booster is bought and the coins are spent.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsMicroFeaturesTest : ProgramTest() {
    @Test
    fun aBoosterCostsCoinsTheUserHas() {
        val id = backend.addUser("fay@example.com", "secret1", "Fay", "female", 29)
        val main = signIn("fay@example.com")

        PaymentManager.checkBoosterAndStart(PaymentTarget.CREDITS_PROFILE_LIKE_BOOK)
        runFor(3)
        val paywall = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertEquals(PaymentTarget.CREDITS_PROFILE_LIKE_BOOK, paywall.paymentTarget)
        // Short of coins, the paywall offers the memberships (its list holds subscriptions only).
        assertTrue(visibleTexts(paywall.requireView()).contains("$9.99"))
        assertEquals(0, backend.coins(id))

        backend.setCoins(id, 25)
        PaymentManager.checkBoosterAndStart(PaymentTarget.CREDITS_PROFILE_LIKE_BOOK)
        runFor(3)
        assertEquals(5, backend.coins(id))
        assertEquals(5, PaymentManager.observeLoadingState().blockingFirst())
        val booster = PaymentManager.observeAvailableMicroFeatures().blockingFirst().single { it.type == AvailableMicroFeaturesType.LIKEBOOK_BOOSTER }
        assertEquals(1, booster.amount)
    }
}
