package com.priteno.payments

import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.fragments.promo.PaymentFragment
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.server.model.profile.AvailableMicroFeaturesType
import com.priteno.stub.server.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 47: a like book booster is bought with coins. Without coins the server refuses and the
 * credits paywall opens; with coins the booster is bought and the coins are spent.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsMicroFeaturesTest {
    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic fun up() { backend = BackendStub.startOnTestPort() }
        @AfterClass @JvmStatic fun down() { backend.stop() }
    }

    @Test
    fun aBoosterCostsCoinsTheUserHas() {
        val (id, main) = signInAndOpenMain(backend, "fay@example.com")

        PaymentManager.checkBoosterAndStart(PaymentTarget.CREDITS_PROFILE_LIKE_BOOK)
        runFor(3)
        val paywall = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertEquals(PaymentTarget.CREDITS_PROFILE_LIKE_BOOK, paywall.paymentTarget)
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
