package com.priteno.viewmodels

import androidx.test.core.app.ApplicationProvider
import com.priteno.managers.AuthManager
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
import org.robolectric.RobolectricTestRunner

/**
 * Job 46: the reasons to cancel come from the server, and the reason chosen is sent back with the
 * user's comment.
 */
@RunWith(RobolectricTestRunner::class)
class CancelMembershipTest {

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
        stub.addUser("eve@example.com", "secret1", "Eve", "female", 31)
        AuthManager.login("eve@example.com", "secret1", AuthManager.AuthType.EMAIL)
    }

    @After
    fun tearDown() {
        AuthManager.logout()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theServersReasonsAreListedAndTheChosenOneIsSent() {
        val reasons = UnsubscribeViewModel(ApplicationProvider.getApplicationContext())
        reasons.subscribeToState()
        val listed = reasons.reasonsAdapter.items
        assertTrue(listed.isNotEmpty())

        val reason = CancelReasonVM(ApplicationProvider.getApplicationContext())
        reason.setReasonId(listed[0].id)
        reason.updateLabels()
        reason.reasonText.set("Too expensive")
        reason.submitCancel()

        val sent = stub.feedback().single()
        assertTrue(sent.startsWith("unsubscribe "))
        assertTrue(sent.contains("Too expensive"))
        assertEquals(1, stub.feedback().size)
    }
}
