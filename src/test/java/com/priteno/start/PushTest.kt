package com.priteno.start

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.startup.InitializationProvider
import com.google.firebase.messaging.RemoteMessage
import com.priteno.R
import com.priteno.StartProgramTest.Companion.connect
import com.priteno.StartProgramTest.Companion.runFor
import com.priteno.activities.MainActivity
import com.priteno.fragments.SettingsFragment
import com.priteno.managers.AuthManager
import com.priteno.service.PushMessagingService
import com.priteno.stub.server.BackendStub
import com.priteno.utils.PrefsStore
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A push message reaching a signed-in user who has left the app, and its tap. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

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

    private var main: ActivityController<MainActivity>? = null

    /**
     * Closes the main screen and lets the process lifecycle (a static) post its delayed stop, so
     * the next test's first screen puts the app in the foreground again.
     */
    @After
    fun closeMain() {
        main?.pause()?.stop()?.destroy()
        runFor(1)
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun aPushMessageIsShownAndItsTapOpensTheScreenItNames() {
        connect()
        // As on a phone, androidx.startup starts the process lifecycle (the app-in-foreground flag).
        Robolectric.setupContentProvider(InitializationProvider::class.java, context.packageName + ".androidx-startup")
        PrefsStore.markFirstLaunchDone()
        backend.addUser("push@example.com", "secret1", "Sam", "male", 30)
        AuthManager.login("push@example.com", "secret1", AuthManager.AuthType.EMAIL)
        runFor(2)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }
        runFor(4)
        // The user leaves the app: pushes are posted only while it is in the background.
        screen.pause().stop()
        runFor(1)

        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender").setData(mapOf(
                "title" to "Your settings", "body" to "Have a look", "action" to "settings", "tc" to "tc-1"
            )).build()
        )
        runFor(1)

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Your settings"), notifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        screen.newIntent(shadowOf(notifications.single().contentIntent).savedIntent).restart().resume()
        runFor(2)
        assertTrue(screen.get().supportFragmentManager.findFragmentById(R.id.content_fragment) is SettingsFragment)
    }
}
