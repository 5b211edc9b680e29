package com.priteno.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.priteno.R
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.StartActivity
import com.priteno.fragments.InitFragment
import com.priteno.stub.server.BackendStub
import org.junit.AfterClass
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * StartActivity's routing after the splash for a state other than a new user's (StartProgramTest):
 * without a network it stays and shows the helper screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendStub.startOnTestPort()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
        }
    }

    @get:Rule
    val screens = OpenedScreens()

    @Test
    fun withoutNetworkTheHelperScreenIsShown() {
        val context: Context = RuntimeEnvironment.getApplication()
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))

        val start = screens.open(StartActivity::class.java)
        runFor(8)

        assertNull(shadowOf(start.get()).nextStartedActivity)
        assertTrue(start.get().supportFragmentManager.findFragmentById(R.id.content_fragment) is InitFragment)
    }
}
