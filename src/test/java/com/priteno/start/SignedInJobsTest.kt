package com.priteno.start

import android.content.Context
import android.content.Intent
import com.priteno.R
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.MainActivity
import com.priteno.fragments.HookPpFragment
import com.priteno.fragments.SettingsFragment
import com.priteno.managers.AuthManager
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import com.priteno.viewmodels.HookRewardRunner
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Jobs of a signed-in user on the main screen: an ADB debug command, and the no-ad path (AppLovin
 * can't reach its servers here).
 */
@RunWith(RobolectricTestRunner::class)
class SignedInJobsTest {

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

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** A returning user: installed, past the first launch, logged in, on the main screen. */
    private fun signIn(email: String): ActivityController<MainActivity> {
        connect()
        PrefsStore.markFirstLaunchDone()
        backend.addUser(email, "secret1", "Sam", "male", 30)
        AuthManager.login(email, "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)
        val main = screens.open(MainActivity::class.java)
        runFor(3)
        return main
    }

    private fun shownScreen(main: ActivityController<MainActivity>) =
        main.get().supportFragmentManager.findFragmentById(R.id.content_fragment)

    @Test
    fun theShowScreenAdbCommandOpensSettings() {
        val main = signIn("adb@example.com")

        context.sendBroadcast(Intent("SHOW_SCREEN").putExtra("screen_key", "settings"))
        runFor(1)

        assertTrue(shownScreen(main) is SettingsFragment)
    }

    @Test
    fun withNoAdLoadedTheHookRewardOpensTheHookExchange() {
        val main = signIn("ads@example.com")

        HookRewardRunner().invoke()
        runFor(1)

        assertTrue(shownScreen(main) is HookPpFragment)
    }
}
