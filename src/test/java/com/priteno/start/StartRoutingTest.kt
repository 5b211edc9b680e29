package com.priteno.start

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.startup.InitializationProvider
import com.priteno.R
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.MainActivity
import com.priteno.activities.StartActivity
import com.priteno.adapters.MainPagerAdapter
import com.priteno.fragments.InitFragment
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * StartActivity's routing after the splash for the states other than a new user's (StartProgramTest):
 * a kept session goes on to the main screen's like book, without a network it stays and shows the
 * helper screen.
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
    fun aKeptSessionIsTakenToTheMainScreen() {
        connect()
        val app = RuntimeEnvironment.getApplication()
        // Not the first launch.
        PrefsStore.markFirstLaunchDone()
        // The process lifecycle, which a phone starts through androidx.startup, tells the app it is in front.
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        backend.addUser("kept@example.com", "secret1", "Kate", "female", 28)
        AuthManager.login("kept@example.com", "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)

        val start = screens.open(StartActivity::class.java)
        runFor(8)

        val next = shadowOf(start.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(MainPagerAdapter.Tab.LIKE_BOOK, next.getSerializableExtra("main_activity_item"))
        val main = screens.open(MainActivity::class.java, next)
        runFor(2)
        assertFalse(main.get().isFinishing)
    }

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
