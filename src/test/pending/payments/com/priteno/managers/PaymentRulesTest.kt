package com.priteno.managers

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.priteno.server.model.MicroFeatureItem
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.stub.server.BackendStub
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.priteno.activities.StartActivity

/**
 * What the user has paid for comes from the server's payment status only: a permission stays
 * closed until the stand-in says it is paid, a store purchase the server does not verify grants
 * nothing, and a micro feature costs coins the user must have.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {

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

    private lateinit var activity: ActivityController<StartActivity>

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // An activity of the app hands itself to the payment manager, as every screen does.
        activity = Robolectric.buildActivity(StartActivity::class.java).create()
    }

    @After
    fun tearDown() {
        activity.destroy()
        AuthManager.logout()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    private fun signIn(email: String): String {
        val id = stub.addUser(email, "secret1", "Ann", "female", 27)
        AuthManager.login(email, "secret1", AuthManager.AuthType.EMAIL)
        return id
    }

    @Test
    fun aPermissionNotPaidForStaysClosedUntilTheServerSaysItIsPaid() {
        val id = signIn("ann@example.com")
        val membership = PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).test()
        val likes = PaymentManager.observePermission(PaymentPermissions.INCOMING_LIKES).test()

        PaymentManager.refreshPayments()
        assertEquals(false, membership.values().last())
        assertEquals(false, likes.values().last())

        stub.setMembership(id, true)
        PaymentManager.refreshPayments()
        assertEquals(true, membership.values().last())
        assertEquals(true, likes.values().last())
    }

    @Test
    fun aStorePurchaseTheServerDoesNotVerifyGrantsNothing() {
        signIn("bob@example.com")
        val membership = PaymentManager.observePermission(PaymentPermissions.MEMBERSHIP_STATUS).test()
        PaymentManager.refreshPayments()

        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"membership_1m","purchaseToken":"token-1","purchaseState":0,"acknowledged":false}""",
            "signature"
        )
        PaymentManager.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), mutableListOf(purchase))
        PaymentManager.refreshPayments()

        assertEquals(false, membership.values().last())
    }

    @Test
    fun aMicroFeatureIsBoughtWithCoinsTheUserHasAndRefusedWithout() {
        val id = signIn("cat@example.com")
        val coins = PaymentManager.observeLoadingState().test()
        val booster = MicroFeatureItem(packageId = "lbBoost", boosterType = MicroFeatureItem.MicroFeatureType.LIKE_BOOK_BOOSTERS, count = 1)
        val results = mutableListOf<Throwable?>()

        PaymentManager.purchaseMicroFeature(booster) { results.add(it) }
        assertNotNull(results.single())
        assertEquals(0, stub.coins(id))

        stub.setCoins(id, 25)
        PaymentManager.purchaseMicroFeature(booster) { results.add(it) }
        assertNull(results.last())
        assertEquals(5, stub.coins(id))
        assertEquals(5, coins.values().last())
    }
}
