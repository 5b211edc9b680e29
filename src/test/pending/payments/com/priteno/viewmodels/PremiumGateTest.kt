package com.priteno.viewmodels

import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.priteno.managers.AuthManager
import com.priteno.managers.PaymentManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.priteno.activities.StartActivity

/**
 * Job 47: a paid feature stays closed while nothing was paid. Turning on the launch protection
 * without a membership puts the switch back and opens the payment flow for it.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumGateTest {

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
        Robolectric.buildActivity(StartActivity::class.java).create()
        stub.addUser("fay@example.com", "secret1", "Fay", "female", 26)
        AuthManager.login("fay@example.com", "secret1", AuthManager.AuthType.EMAIL)
        PaymentManager.refreshPayments()
    }

    @After
    fun tearDown() {
        AuthManager.logout()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theProtectionStaysOffWithoutAMembershipAndTheFlowToBuyItOpens() {
        val viewModel = MembershipSwitchViewModel(ApplicationProvider.getApplicationContext())
        val switch = SwitchCompat(ApplicationProvider.getApplicationContext()).apply {
            isPressed = true
            isChecked = true
        }

        viewModel.onSwitchChanged(switch, true)

        assertFalse(switch.isChecked)
        assertFalse(PrefsStore.isLaunchProtectionOn)
        assertEquals(PaymentManager.PaymentTarget.HOME_SECURITY, PaymentManager.getPaymentTarget())
    }
}
