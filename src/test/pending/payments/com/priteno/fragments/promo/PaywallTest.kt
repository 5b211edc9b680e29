package com.priteno.fragments.promo

import android.os.Looper
import com.priteno.activities.MainActivity
import com.priteno.dialogs.ButtonDialog
import com.priteno.managers.AuthManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.PaymentManager.PaymentTarget
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.stub.server.BackendStub
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 45: a premium gate opens the membership paywall for what the user asked to do. Play billing
 * can't reach a store here, so the paywall says payments are unavailable, closes when that is
 * dismissed, and the membership stays closed.
 */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {

    companion object {
        private lateinit var stub: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            stub = BackendStub.startOnTestPort()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            stub.stop()
        }
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        AuthManager.logout()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun thePaywallOpensForTheTargetAndGrantsNothingWithoutAStore() {
        stub.addUser("dora@example.com", "secret1", "Dora", "female", 29)
        AuthManager.login("dora@example.com", "secret1", AuthManager.AuthType.EMAIL)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        PaymentManager.startPaymentFlow(PaymentTarget.SEE_INCOMING_LIKE)
        shadowOf(Looper.getMainLooper()).idle()

        val paywall = main.supportFragmentManager.fragments.filterIsInstance<PaymentFragment>().single()
        assertEquals(PaymentTarget.SEE_INCOMING_LIKE, paywall.paymentTarget)
        val unavailable = main.supportFragmentManager.fragments.filterIsInstance<ButtonDialog>().single()

        unavailable.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(main.supportFragmentManager.fragments.none { it is PaymentFragment })
        assertEquals(false, PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).blockingFirst())
    }
}
